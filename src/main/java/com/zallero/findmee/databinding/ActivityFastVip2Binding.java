/*
 * Maps R.layout.activity_fast_vip2, rooted at a CardView, onto ten final child-view fields, among
 * them a RecyclerView, a RadioGroup, three RadioButtons and a RoundButton from
 * com.mm.framework.widget. inflate builds the tree, and bind resolves every child by id in a fixed
 * order, so callers get either a fully populated binding or a NullPointerException naming the
 * absent view. The views are only located, never configured; listeners, adapters and data are left
 * to the caller.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ActivityFastVip2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot(); this layout has no public field for its root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fastFinish;

  @NonNull
  public final RadioButton fastGoogle;

  @NonNull
  public final TextView fastMore;

  @NonNull
  public final RecyclerView fastvipRecycler;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RoundButton rbCommitpay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final RadioGroup rgZhifufangshi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ActivityFastVip2Binding(@NonNull CardView rootView, @NonNull ImageView fastFinish,
      @NonNull RadioButton fastGoogle, @NonNull TextView fastMore,
      @NonNull RecyclerView fastvipRecycler, @NonNull RadioButton rbAlipay,
      @NonNull RoundButton rbCommitpay, @NonNull RadioButton rbWxpay,
      @NonNull RadioGroup rgZhifufangshi, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.fastFinish = fastFinish;
    this.fastGoogle = fastGoogle;
    this.fastMore = fastMore;
    this.fastvipRecycler = fastvipRecycler;
    this.rbAlipay = rbAlipay;
    this.rbCommitpay = rbCommitpay;
    this.rbWxpay = rbWxpay;
    this.rgZhifufangshi = rgZhifufangshi;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_fast_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastVip2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that a break leaves
      // the failing id behind.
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

      id = R.id.fast_more;
      TextView fastMore = rootView.findViewById(id);
      if (fastMore == null) {
        break missingId;
      }

      id = R.id.fastvip_recycler;
      RecyclerView fastvipRecycler = rootView.findViewById(id);
      if (fastvipRecycler == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_commitpay;
      // findViewById is generic, so if the view carrying rb_commitpay is not a RoundButton, this
      // assignment throws ClassCastException rather than the missing-view error.
      RoundButton rbCommitpay = rootView.findViewById(id);
      if (rbCommitpay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = rootView.findViewById(id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.rg_zhifufangshi;
      RadioGroup rgZhifufangshi = rootView.findViewById(id);
      if (rgZhifufangshi == null) {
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

      // The root cast assumes the layout's top element is a CardView; any other root throws
      // ClassCastException even when all children are found.
      return new ActivityFastVip2Binding((CardView) rootView, fastFinish, fastGoogle, fastMore,
          fastvipRecycler, rbAlipay, rbCommitpay, rbWxpay, rgZhifufangshi, tvTitle, tvTitle2);
    }
    // Example: if fast_finish exists but fast_google does not, id is R.id.fast_google here and the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
