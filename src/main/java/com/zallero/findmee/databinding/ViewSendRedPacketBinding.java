/*
 * Gives typed access to nine views of the send-red-packet layout, all found under a root that the
 * caller supplies. inflate inflates the layout directly into parent and then binds parent itself,
 * so the binding's root is that container rather than a view of its own. bind looks up each view
 * by id in a fixed order. It either builds the binding with all nine or throws, naming the first
 * id it could not find. No overload lacks a parent, because the inflated views need a container to
 * join.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ViewSendRedPacketBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent, so getRoot returns that container and not a view
   * specific to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundButton btnPay;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutGiftType;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private ViewSendRedPacketBinding(@NonNull View rootView, @NonNull RoundButton btnPay,
      @NonNull LinearLayout giftLayout, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutGiftType,
      @NonNull LinearLayout llDot, @NonNull TextView tvMoney, @NonNull TextView tvMore,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.giftLayout = giftLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutGiftType = layoutGiftType;
    this.llDot = llDot;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is checked before inflating, because the two-argument inflate attaches the views only
    // when a root is given, and bind then searches that same root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When the root is non-null, this call adds the layout's views to parent and returns parent,
    // so its return value is not needed.
    inflater.inflate(R.layout.view_send_red_packet, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendRedPacketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. A view of another type at this id fails the assignment with ClassCastException
      // instead of the missing-view error.
      RoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_gift_type;
      LinearLayout layoutGiftType = rootView.findViewById(id);
      if (layoutGiftType == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ViewSendRedPacketBinding(rootView, btnPay, giftLayout, horizontalScrollView,
          layoutBottom, layoutGiftType, llDot, tvMoney, tvMore, viewpager);
    }
    // Example: if btn_pay and gift_layout are found but horizontalScrollView is not, id still
    // holds R.id.horizontalScrollView. getResourceName turns it into the package:type/entry form
    // that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
