/*
 * Gives typed access to nine views of the second send-gifts layout, including a SlidingTabLayout
 * tab strip and a ViewPager, all under a container the caller provides. inflate places the
 * layout's views straight into parent and binds parent. The binding's root is therefore the
 * caller's own view group. bind resolves every id in a fixed order and returns a binding only when
 * all nine exist. Otherwise it throws, naming the first absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.mm.framework.tablayout.SlidingTabLayout;
import com.mm.framework.widget.RoundButton;

public final class ViewSendgiftsview2Binding implements ViewBinding {
  /**
   * This is whatever view bind searched. After inflate it is the parent passed in, not a view
   * created for this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundButton btnPay;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final SlidingTabLayout gifttype;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private ViewSendgiftsview2Binding(@NonNull View rootView, @NonNull RoundButton btnPay,
      @NonNull LinearLayout giftLayout, @NonNull SlidingTabLayout gifttype,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout llMoney, @NonNull TextView tvMoney, @NonNull TextView tvMore,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.giftLayout = giftLayout;
    this.gifttype = gifttype;
    this.layoutBottom = layoutBottom;
    this.layoutMore = layoutMore;
    this.llMoney = llMoney;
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
  public static ViewSendgiftsview2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because inflating into a container and then binding that
    // container both depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent and returns
    // parent, so the result is dropped and parent is bound.
    inflater.inflate(R.layout.view_sendgiftsview2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendgiftsview2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      RoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gifttype;
      // In this layout, gifttype must be a SlidingTabLayout and layout_bottom below must be a
      // RelativeLayout. A different widget at either id throws ClassCastException at the
      // assignment.
      SlidingTabLayout gifttype = rootView.findViewById(id);
      if (gifttype == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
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

      return new ViewSendgiftsview2Binding(rootView, btnPay, giftLayout, gifttype, layoutBottom,
          layoutMore, llMoney, tvMoney, tvMore, viewpager);
    }
    // Example: if every view through layout_more exists but ll_money does not, id equals
    // R.id.ll_money here. The exception message then ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
