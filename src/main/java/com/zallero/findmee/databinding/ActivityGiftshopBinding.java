/*
 * Binds the activity_giftshop layout: a RelativeLayout root and twelve views found by id, one of
 * which is an included layout wrapped in its own ViewErrorBinding. inflate always inflates
 * detached and then calls bind. bind checks each id in turn and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.tablayout.SlidingTabLayout;
import com.mm.framework.widget.RoundButton;

public final class ActivityGiftshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  /**
   * Not a raw view but a nested binding, built by ViewErrorBinding.bind from the view with id
   * errorview, so that layout's children are reached through this field.
   */
  @NonNull
  public final ViewErrorBinding errorview;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llError;

  /**
   * Typed RelativeLayout despite its ll prefix, because bind finds ll_moneyinfo as a
   * RelativeLayout; the type must stay in step with the layout.
   */
  @NonNull
  public final RelativeLayout llMoneyinfo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RoundButton rbPay;

  @NonNull
  public final EasyRecyclerView searchRectcleview;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ViewPager vpGiftshop;

  private ActivityGiftshopBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull ViewErrorBinding errorview,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llError,
      @NonNull RelativeLayout llMoneyinfo, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTop, @NonNull RoundButton rbPay,
      @NonNull EasyRecyclerView searchRectcleview, @NonNull TextView tvMoney,
      @NonNull ViewPager vpGiftshop) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.errorview = errorview;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llError = llError;
    this.llMoneyinfo = llMoneyinfo;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rbPay = rbPay;
    this.searchRectcleview = searchRectcleview;
    this.tvMoney = tvMoney;
    this.vpGiftshop = vpGiftshop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own RelativeLayout, which bind
    // later casts; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_giftshop, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftshopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.commonTabLayout;
      SlidingTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // Found as a plain View because it is only passed on to the nested binding and never stored
      // directly.
      id = R.id.errorview;
      View errorview = rootView.findViewById(id);
      if (errorview == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly rather than through
      // the missingId path, and et_search and the later views are never looked up.
      ViewErrorBinding binding_errorview = ViewErrorBinding.bind(errorview);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_moneyinfo;
      RelativeLayout llMoneyinfo = rootView.findViewById(id);
      if (llMoneyinfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rb_pay;
      RoundButton rbPay = rootView.findViewById(id);
      if (rbPay == null) {
        break missingId;
      }

      id = R.id.search_rectcleview;
      EasyRecyclerView searchRectcleview = rootView.findViewById(id);
      if (searchRectcleview == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.vp_giftshop;
      ViewPager vpGiftshop = rootView.findViewById(id);
      if (vpGiftshop == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the nested binding is passed in place of
      // the errorview view, and the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivityGiftshopBinding((RelativeLayout) rootView, commonTabLayout,
          binding_errorview, etSearch, ivSearch, llError, llMoneyinfo, llSearch, llTop, rbPay,
          searchRectcleview, tvMoney, vpGiftshop);
    }
    // id is the first missing view in check order; for example, with only tv_money absent, the ten
    // earlier lookups pass and the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
