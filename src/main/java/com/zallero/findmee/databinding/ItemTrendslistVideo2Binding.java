/*
 * Turns the item_trendslist_video2 layout into typed view references for one list entry, rooted at
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a view that already holds the layout. bind looks up 23 child views by id
 * in a fixed order and throws on the first that is absent. Otherwise it passes all of them to the
 * private constructor. The field references never change after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.VideoImage;
import com.zallero.findmee.home.ui.widget.DrawableCenterButton;
import com.mm.framework.shinebutton.ShineButton;
import com.mm.framework.widget.CircleImageView;

/**
 * Only bind can create an instance, because the constructor is private, so a binding always holds
 * all 23 views plus its root.
 */
public final class ItemTrendslistVideo2Binding implements ViewBinding {
  /**
   * Private; getRoot is the only way out for the root, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cirheadpho;

  @NonNull
  public final DrawableCenterButton dcbSayhellow;

  @NonNull
  public final TextView itemTrendsAge;

  /**
   * Typed as plain View because bind looks it up without a cast, so the layout may use any view
   * class for item_trends_age_bg.
   */
  @NonNull
  public final View itemTrendsAgeBg;

  @NonNull
  public final ImageView itemTrendsAgeImage;

  @NonNull
  public final ImageView itemTrendsAuthentication;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIconFollow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutEvaluationok;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUseroperation;

  @NonNull
  public final ShineButton sbEvaluationok;

  @NonNull
  public final TextView tvEvaluationok;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReson;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoImage videoimage;

  /**
   * Stores each argument unchanged and does not check for null itself; it relies on bind having
   * already rejected any missing view.
   */
  private ItemTrendslistVideo2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirheadpho, @NonNull DrawableCenterButton dcbSayhellow,
      @NonNull TextView itemTrendsAge, @NonNull View itemTrendsAgeBg,
      @NonNull ImageView itemTrendsAgeImage, @NonNull ImageView itemTrendsAuthentication,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIconFollow, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull RelativeLayout layoutEvaluationok,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llReason, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUseroperation, @NonNull ShineButton sbEvaluationok,
      @NonNull TextView tvEvaluationok, @NonNull TextView tvFollow, @NonNull TextView tvNickname,
      @NonNull TextView tvReson, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull VideoImage videoimage) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.dcbSayhellow = dcbSayhellow;
    this.itemTrendsAge = itemTrendsAge;
    this.itemTrendsAgeBg = itemTrendsAgeBg;
    this.itemTrendsAgeImage = itemTrendsAgeImage;
    this.itemTrendsAuthentication = itemTrendsAuthentication;
    this.ivDelete = ivDelete;
    this.ivIconFollow = ivIconFollow;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.layoutEvaluationok = layoutEvaluationok;
    this.llFollow = llFollow;
    this.llReason = llReason;
    this.llShare = llShare;
    this.llUseroperation = llUseroperation;
    this.sbEvaluationok = sbEvaluationok;
    this.tvEvaluationok = tvEvaluationok;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvReson = tvReson;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoimage = videoimage;
  }

  /**
   * Returns the root as LinearLayout instead of View, which the ViewBinding interface allows
   * through a covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendslistVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // not in any hierarchy and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendslistVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater, so the call
    // returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_trendslist_video2, parent, false);
    // Adds the root to parent only on request; with attachToParent true the parent argument must
    // not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendslistVideo2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and lands on the
    // exception code below with id naming the view that was absent.
    missingId: {
      // Lookups use findViewById, which checks rootView and then its descendants and returns the
      // first match. Each cast throws ClassCastException if the view found under an id is of
      // another class.
      id = R.id.cirheadpho;
      CircleImageView cirheadpho = (CircleImageView) rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.dcb_sayhellow;
      DrawableCenterButton dcbSayhellow = (DrawableCenterButton) rootView.findViewById(id);
      if (dcbSayhellow == null) {
        break missingId;
      }

      id = R.id.item_trends_age;
      TextView itemTrendsAge = (TextView) rootView.findViewById(id);
      if (itemTrendsAge == null) {
        break missingId;
      }

      id = R.id.item_trends_age_bg;
      // Unlike its neighbours this lookup has no cast, so it cannot fail for a wrong type, only
      // for absence.
      View itemTrendsAgeBg = rootView.findViewById(id);
      if (itemTrendsAgeBg == null) {
        break missingId;
      }

      id = R.id.item_trends_age_image;
      ImageView itemTrendsAgeImage = (ImageView) rootView.findViewById(id);
      if (itemTrendsAgeImage == null) {
        break missingId;
      }

      id = R.id.item_trends_authentication;
      ImageView itemTrendsAuthentication = (ImageView) rootView.findViewById(id);
      if (itemTrendsAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon_follow;
      ImageView ivIconFollow = (ImageView) rootView.findViewById(id);
      if (ivIconFollow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_evaluationok;
      RelativeLayout layoutEvaluationok = (RelativeLayout) rootView.findViewById(id);
      if (layoutEvaluationok == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_useroperation;
      LinearLayout llUseroperation = (LinearLayout) rootView.findViewById(id);
      if (llUseroperation == null) {
        break missingId;
      }

      id = R.id.sb_evaluationok;
      ShineButton sbEvaluationok = (ShineButton) rootView.findViewById(id);
      if (sbEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_evaluationok;
      TextView tvEvaluationok = (TextView) rootView.findViewById(id);
      if (tvEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reson;
      TextView tvReson = (TextView) rootView.findViewById(id);
      if (tvReson == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoimage;
      // Last lookup; once it succeeds, every one of the 23 fields has a non-null view.
      VideoImage videoimage = (VideoImage) rootView.findViewById(id);
      if (videoimage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout, even after all the child lookups have passed.
      return new ItemTrendslistVideo2Binding((LinearLayout) rootView, cirheadpho, dcbSayhellow,
          itemTrendsAge, itemTrendsAgeBg, itemTrendsAgeImage, itemTrendsAuthentication, ivDelete,
          ivIconFollow, ivMore, ivShare, layoutEvaluationok, llFollow, llReason, llShare,
          llUseroperation, sbEvaluationok, tvEvaluationok, tvFollow, tvNickname, tvReson, tvShare,
          tvTitle, videoimage);
    }
    // Only the first absent view in lookup order is named. If iv_more and tv_share were both gone,
    // the block exits at iv_more, so id is R.id.iv_more. The message then ends with the resource
    // name in package:type/entry form, ending in id/iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
