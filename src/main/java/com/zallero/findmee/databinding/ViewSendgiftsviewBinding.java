/*
 * Gives typed access to eight views of the send-gifts layout, among them a HorizontalScrollView, a
 * ViewPager and a RoundButton. inflate adds the layout's views to the caller's parent and binds
 * parent, so getRoot returns that container. bind finds each view by id in declaration order. It
 * returns the binding only if all eight resolve, and otherwise reports the first missing id.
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

public final class ViewSendgiftsviewBinding implements ViewBinding {
  /**
   * Set from bind's argument. For a binding made by inflate, this is the parent container, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundButton btnPay;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutGiftType;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private ViewSendgiftsviewBinding(@NonNull View rootView, @NonNull RoundButton btnPay,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout layoutGiftType,
      @NonNull LinearLayout llDot, @NonNull LinearLayout llPackage, @NonNull TextView tvMoney,
      @NonNull TextView tvMore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutGiftType = layoutGiftType;
    this.llDot = llDot;
    this.llPackage = llPackage;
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
  public static ViewSendgiftsviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout is inflated into it and then searched through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the views become children of parent and parent is returned, so only
    // parent matters afterwards.
    inflater.inflate(R.layout.view_sendgiftsview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendgiftsviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      RoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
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

      id = R.id.ll_package;
      LinearLayout llPackage = rootView.findViewById(id);
      if (llPackage == null) {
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

      return new ViewSendgiftsviewBinding(rootView, btnPay, horizontalScrollView, layoutGiftType,
          llDot, llPackage, tvMoney, tvMore, viewpager);
    }
    // Example: with btn_pay, horizontalScrollView and layout_gift_type present but ll_dot absent,
    // id is R.id.ll_dot when the block exits, and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
