/*
 * Holds typed references to the twelve required child views of the activity_payorderinfo layout,
 * whose root must be a FrameLayout. Either inflate overload builds the view tree and passes it to
 * bind, or bind can be called on a tree that already exists. bind looks up each id in a fixed
 * order and calls the private constructor only when every lookup returns a view. A missing id ends
 * in a NullPointerException that names that id, and a root of another type ends in a
 * ClassCastException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityPayorderinfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so it is the
   * same object the caller passed in or inflated.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alipayPay;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView payOrderCancel;

  @NonNull
  public final TextView payOrderHint;

  @NonNull
  public final TextView payOrderNow;

  @NonNull
  public final ImageView payOrderProportion;

  @NonNull
  public final TextView payOrderRMB;

  @NonNull
  public final ConstraintLayout payOrderWxBg;

  @NonNull
  public final TextView payOrderWxText;

  @NonNull
  public final ConstraintLayout payOrderZfbBg;

  @NonNull
  public final TextView payOrderZfbText;

  @NonNull
  public final TextView vipName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores them.
   */
  private ActivityPayorderinfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView alipayPay,
      @NonNull ImageView imageView4, @NonNull TextView payOrderCancel,
      @NonNull TextView payOrderHint, @NonNull TextView payOrderNow,
      @NonNull ImageView payOrderProportion, @NonNull TextView payOrderRMB,
      @NonNull ConstraintLayout payOrderWxBg, @NonNull TextView payOrderWxText,
      @NonNull ConstraintLayout payOrderZfbBg, @NonNull TextView payOrderZfbText,
      @NonNull TextView vipName) {
    this.rootView = rootView;
    this.alipayPay = alipayPay;
    this.imageView4 = imageView4;
    this.payOrderCancel = payOrderCancel;
    this.payOrderHint = payOrderHint;
    this.payOrderNow = payOrderNow;
    this.payOrderProportion = payOrderProportion;
    this.payOrderRMB = payOrderRMB;
    this.payOrderWxBg = payOrderWxBg;
    this.payOrderWxText = payOrderWxText;
    this.payOrderZfbBg = payOrderZfbBg;
    this.payOrderZfbText = payOrderZfbText;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityPayorderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayorderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent while
    // leaving the attaching to the addView below; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_payorderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayorderinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if alipay_pay and imageView4 are found but pay_order_cancel is not, the break
    // leaves the block while id still holds R.id.pay_order_cancel, and the lines after the block
    // report that id.
    missingId: {
      id = R.id.alipay_pay;
      ImageView alipayPay = rootView.findViewById(id);
      if (alipayPay == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.pay_order_cancel;
      TextView payOrderCancel = rootView.findViewById(id);
      if (payOrderCancel == null) {
        break missingId;
      }

      id = R.id.pay_order_hint;
      TextView payOrderHint = rootView.findViewById(id);
      if (payOrderHint == null) {
        break missingId;
      }

      id = R.id.pay_order_now;
      TextView payOrderNow = rootView.findViewById(id);
      if (payOrderNow == null) {
        break missingId;
      }

      id = R.id.pay_order_proportion;
      ImageView payOrderProportion = rootView.findViewById(id);
      if (payOrderProportion == null) {
        break missingId;
      }

      id = R.id.pay_order_RMB;
      TextView payOrderRMB = rootView.findViewById(id);
      if (payOrderRMB == null) {
        break missingId;
      }

      id = R.id.pay_order_wx_bg;
      ConstraintLayout payOrderWxBg = rootView.findViewById(id);
      if (payOrderWxBg == null) {
        break missingId;
      }

      id = R.id.pay_order_wx_text;
      TextView payOrderWxText = rootView.findViewById(id);
      if (payOrderWxText == null) {
        break missingId;
      }

      id = R.id.pay_order_zfb_bg;
      ConstraintLayout payOrderZfbBg = rootView.findViewById(id);
      if (payOrderZfbBg == null) {
        break missingId;
      }

      id = R.id.pay_order_zfb_text;
      TextView payOrderZfbText = rootView.findViewById(id);
      if (payOrderZfbText == null) {
        break missingId;
      }

      id = R.id.vipName;
      TextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new ActivityPayorderinfoBinding((FrameLayout) rootView, alipayPay, imageView4,
          payOrderCancel, payOrderHint, payOrderNow, payOrderProportion, payOrderRMB, payOrderWxBg,
          payOrderWxText, payOrderZfbBg, payOrderZfbText, vipName);
    }
    // Reached only through a break. getResourceName turns the int id into its package-qualified
    // name, such as com.zallero.findmee:id/pay_order_cancel, so the message shows the layout name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
