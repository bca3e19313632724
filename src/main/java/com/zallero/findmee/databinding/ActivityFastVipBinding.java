/*
 * Maps R.layout.activity_fast_vip, rooted at a LinearLayout, onto twenty-two final child-view
 * fields, among them three ConstraintLayout containers, the ImageViews fast_one_check,
 * fast_two_check and fast_three_check, three tv_name and three tv_price TextViews, a RadioGroup,
 * RadioButtons and two RoundButtons. inflate creates the tree, and bind resolves each field by id
 * in declaration order before the constructor runs. Any absent id aborts construction with a
 * NullPointerException, so code holding a binding can use every field without null checks. The
 * binding only locates views and sets no state on them.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ActivityFastVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastFinish;

  @NonNull
  public final RadioButton fastGoogle;

  @NonNull
  public final ImageView fastOneCheck;

  @NonNull
  public final ImageView fastThreeCheck;

  /**
   * Field and lookup order are alphabetical, so fastThreeThree comes before fastThreeTwo; when
   * both are missing, the error names fast_three_three.
   */
  @NonNull
  public final ConstraintLayout fastThreeOne;

  @NonNull
  public final ConstraintLayout fastThreeThree;

  @NonNull
  public final ConstraintLayout fastThreeTwo;

  @NonNull
  public final ImageView fastTwoCheck;

  @NonNull
  public final TextView fastvipFree;

  /**
   * more and rbCommitpay are both RoundButton views from com.mm.framework.widget, while
   * fastGoogle, rbAlipay and rbWxpay are RadioButtons.
   */
  @NonNull
  public final RoundButton more;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RoundButton rbCommitpay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final RadioGroup rgZhifufangshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Called only from bind after all twenty-two lookups succeed; the arguments follow field order,
   * so a reordered call would still compile and silently swap same-typed views such as tvPrice and
   * tvPrice2.
   */
  private ActivityFastVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView fastFinish,
      @NonNull RadioButton fastGoogle, @NonNull ImageView fastOneCheck,
      @NonNull ImageView fastThreeCheck, @NonNull ConstraintLayout fastThreeOne,
      @NonNull ConstraintLayout fastThreeThree, @NonNull ConstraintLayout fastThreeTwo,
      @NonNull ImageView fastTwoCheck, @NonNull TextView fastvipFree, @NonNull RoundButton more,
      @NonNull RadioButton rbAlipay, @NonNull RoundButton rbCommitpay,
      @NonNull RadioButton rbWxpay, @NonNull RadioGroup rgZhifufangshi, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.fastFinish = fastFinish;
    this.fastGoogle = fastGoogle;
    this.fastOneCheck = fastOneCheck;
    this.fastThreeCheck = fastThreeCheck;
    this.fastThreeOne = fastThreeOne;
    this.fastThreeThree = fastThreeThree;
    this.fastThreeTwo = fastThreeTwo;
    this.fastTwoCheck = fastTwoCheck;
    this.fastvipFree = fastvipFree;
    this.more = more;
    this.rbAlipay = rbAlipay;
    this.rbCommitpay = rbCommitpay;
    this.rbWxpay = rbWxpay;
    this.rgZhifufangshi = rgZhifufangshi;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // throws NullPointerException there rather than inside inflate.
    View root = inflater.inflate(R.layout.activity_fast_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before calling findViewById, so after any break id identifies the view
      // that was not found.
      id = R.id.fast_finish;
      ImageView fastFinish = rootView.findViewById(id);
      if (fastFinish == null) {
        break missingId;
      }

      id = R.id.fast_google;
      RadioButton fastGoogle = rootView.findViewById(id);
      if (fastGoogle == null) {
        break missingId;
      }

      id = R.id.fast_one_check;
      ImageView fastOneCheck = rootView.findViewById(id);
      if (fastOneCheck == null) {
        break missingId;
      }

      id = R.id.fast_three_check;
      ImageView fastThreeCheck = rootView.findViewById(id);
      if (fastThreeCheck == null) {
        break missingId;
      }

      id = R.id.fast_three_one;
      // findViewById is generic, so a view of the wrong type under fast_three_one throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout fastThreeOne = rootView.findViewById(id);
      if (fastThreeOne == null) {
        break missingId;
      }

      id = R.id.fast_three_three;
      ConstraintLayout fastThreeThree = rootView.findViewById(id);
      if (fastThreeThree == null) {
        break missingId;
      }

      id = R.id.fast_three_two;
      ConstraintLayout fastThreeTwo = rootView.findViewById(id);
      if (fastThreeTwo == null) {
        break missingId;
      }

      id = R.id.fast_two_check;
      ImageView fastTwoCheck = rootView.findViewById(id);
      if (fastTwoCheck == null) {
        break missingId;
      }

      id = R.id.fastvip_free;
      TextView fastvipFree = rootView.findViewById(id);
      if (fastvipFree == null) {
        break missingId;
      }

      id = R.id.more;
      RoundButton more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_commitpay;
      RoundButton rbCommitpay = rootView.findViewById(id);
      if (rbCommitpay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = rootView.findViewById(id);
      if (rbWxpay == null) {
        break missingId;
      }

      // rgZhifufangshi is looked up on its own; bind does not check that any of the RadioButtons
      // are its children.
      id = R.id.rg_zhifufangshi;
      RadioGroup rgZhifufangshi = rootView.findViewById(id);
      if (rgZhifufangshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even after every child was found.
      return new ActivityFastVipBinding((LinearLayout) rootView, fastFinish, fastGoogle, fastOneCheck,
          fastThreeCheck, fastThreeOne, fastThreeThree, fastThreeTwo, fastTwoCheck, fastvipFree,
          more, rbAlipay, rbCommitpay, rbWxpay, rgZhifufangshi, tvName, tvName2, tvName3, tvPrice,
          tvPrice2, tvPrice3, tvTitle, tvTitle2);
    }
    // Example: if only tv_price3 is absent, every earlier lookup succeeds, id is R.id.tv_price3
    // here, and tv_title and tv_title2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
