/*
 * Holds typed references to 29 views found inside the item_trendslist_photo4 layout, whose root
 * must be a LinearLayout. Each inflate overload builds the root view and passes it to bind, which
 * also serves callers that already have an inflated view. bind looks up the views one by one and
 * builds a binding only when all of them are present, throwing on the first missing one, so no
 * field of a returned binding is null. Compared with the photo3 binding, this one includes
 * ConstraintLayout, RelativeLayout and RoundButton children, and it takes its CircleImageView from
 * a different package.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

/**
 * Final, with a private constructor, so the static bind is the only place an instance is made;
 * getRoot comes from the ViewBinding interface.
 */
public final class ItemTrendslistPhoto4Binding implements ViewBinding {
  /**
   * Set once from the view given to bind after a cast to LinearLayout; getRoot hands back this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Imported from the framework widget package rather than the chat widget package used by photo3,
   * so the layout's cirheadpho element must be this class or a subclass for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final CircleImageView cirheadpho;

  /**
   * Typed ConstraintLayout, while the bad and message controls sit in LinearLayout fields; this
   * binding has no llGood or llShare field.
   */
  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ImageView dcbSayhellow;

  @NonNull
  public final TextView itemTrendsAge;

  /**
   * Declared as plain View, so any widget class with this id passes the lookup, but only View
   * methods can be called through the field.
   */
  @NonNull
  public final View itemTrendsAgeBg;

  @NonNull
  public final ImageView itemTrendsAgeImage;

  @NonNull
  public final ImageView itemTrendsAuthentication;

  @NonNull
  public final TextView itemTrendsFollow;

  @NonNull
  public final ImageView itemTrendsVideoPlay;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Typed ConstraintLayout, so changing the ll_useroperation element in the layout to another
   * container class would make its lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llUseroperation;

  /**
   * It uses the same MultiImageView class as photo3's mivPic, but it is looked up by the id nine
   * instead of miv_pic.
   */
  @NonNull
  public final MultiImageView nine;

  /**
   * RoundButton is imported from the framework widget package, and the rb_lockhint element must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundButton rbLockhint;

  /**
   * A RelativeLayout; it and ivMask are separate lookups, and either one being absent fails bind.
   */
  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  /**
   * Its id is tv_reson, not the tv_reason that photo3 uses, so a helper that finds this view by id
   * in both layouts needs both ids.
   */
  @NonNull
  public final TextView tvReson;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView even though it is grouped with the TextView fields, so text setters are
   * not available on it.
   */
  @NonNull
  public final ImageView tvToChat;

  /**
   * Reached only from bind once all 29 lookups have returned a view, so every argument is non-null
   * by construction.
   */
  private ItemTrendslistPhoto4Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirheadpho, @NonNull ConstraintLayout clGood,
      @NonNull ImageView dcbSayhellow, @NonNull TextView itemTrendsAge,
      @NonNull View itemTrendsAgeBg, @NonNull ImageView itemTrendsAgeImage,
      @NonNull ImageView itemTrendsAuthentication, @NonNull TextView itemTrendsFollow,
      @NonNull ImageView itemTrendsVideoPlay, @NonNull ImageView ivBad, @NonNull ImageView ivDelete,
      @NonNull ImageView ivGood, @NonNull ImageView ivMask, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBad, @NonNull LinearLayout llMessage,
      @NonNull ConstraintLayout llUseroperation, @NonNull MultiImageView nine,
      @NonNull RoundButton rbLockhint, @NonNull RelativeLayout rlMask, @NonNull TextView tvBad,
      @NonNull TextView tvGood, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvReson, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull ImageView tvToChat) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.clGood = clGood;
    this.dcbSayhellow = dcbSayhellow;
    this.itemTrendsAge = itemTrendsAge;
    this.itemTrendsAgeBg = itemTrendsAgeBg;
    this.itemTrendsAgeImage = itemTrendsAgeImage;
    this.itemTrendsAuthentication = itemTrendsAuthentication;
    this.itemTrendsFollow = itemTrendsFollow;
    this.itemTrendsVideoPlay = itemTrendsVideoPlay;
    this.ivBad = ivBad;
    this.ivDelete = ivDelete;
    this.ivGood = ivGood;
    this.ivMask = ivMask;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.llBad = llBad;
    this.llMessage = llMessage;
    this.llUseroperation = llUseroperation;
    this.nine = nine;
    this.rbLockhint = rbLockhint;
    this.rlMask = rlMask;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvReson = tvReson;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvToChat = tvToChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated layout root, never the optional
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemTrendslistPhoto4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root, so its size attributes
    // take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendslistPhoto4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent; the
    // parent argument is used only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_trendslist_photo4, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true; the root is appended after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendslistPhoto4Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The return inside the block is reached only if nothing broke out; any break falls through to
    // the throw below, and id still holds the id of the lookup that failed.
    missingId: {
      // The order of the lookups decides what is reported: if cirheadpho and nine are both absent,
      // the break happens at cirheadpho, so only that name appears.
      id = R.id.cirheadpho;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // local type, so a match of the wrong class throws ClassCastException rather than a
      // missing-view error.
      CircleImageView cirheadpho = rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.cl_good;
      ConstraintLayout clGood = rootView.findViewById(id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.dcb_sayhellow;
      ImageView dcbSayhellow = rootView.findViewById(id);
      if (dcbSayhellow == null) {
        break missingId;
      }

      id = R.id.item_trends_age;
      TextView itemTrendsAge = rootView.findViewById(id);
      if (itemTrendsAge == null) {
        break missingId;
      }

      id = R.id.item_trends_age_bg;
      View itemTrendsAgeBg = rootView.findViewById(id);
      if (itemTrendsAgeBg == null) {
        break missingId;
      }

      id = R.id.item_trends_age_image;
      ImageView itemTrendsAgeImage = rootView.findViewById(id);
      if (itemTrendsAgeImage == null) {
        break missingId;
      }

      id = R.id.item_trends_authentication;
      ImageView itemTrendsAuthentication = rootView.findViewById(id);
      if (itemTrendsAuthentication == null) {
        break missingId;
      }

      id = R.id.item_trends_follow;
      TextView itemTrendsFollow = rootView.findViewById(id);
      if (itemTrendsFollow == null) {
        break missingId;
      }

      id = R.id.item_trends_video_play;
      ImageView itemTrendsVideoPlay = rootView.findViewById(id);
      if (itemTrendsVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = rootView.findViewById(id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_useroperation;
      ConstraintLayout llUseroperation = rootView.findViewById(id);
      if (llUseroperation == null) {
        break missingId;
      }

      id = R.id.nine;
      MultiImageView nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.rb_lockhint;
      RoundButton rbLockhint = rootView.findViewById(id);
      if (rbLockhint == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reson;
      TextView tvReson = rootView.findViewById(id);
      if (tvReson == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      ImageView tvToChat = rootView.findViewById(id);
      if (tvToChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after every lookup has already passed.
      return new ItemTrendslistPhoto4Binding((LinearLayout) rootView, cirheadpho, clGood,
          dcbSayhellow, itemTrendsAge, itemTrendsAgeBg, itemTrendsAgeImage,
          itemTrendsAuthentication, itemTrendsFollow, itemTrendsVideoPlay, ivBad, ivDelete, ivGood,
          ivMask, ivMessage, ivMore, llBad, llMessage, llUseroperation, nine, rbLockhint, rlMask,
          tvBad, tvGood, tvMessage, tvNickname, tvReson, tvShare, tvTitle, tvToChat);
    }
    // Turns the failing id into its full package:type/entry name; a missing tv_to_chat, for
    // example, gives a name ending in id/tv_to_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name rather than a layout-specific
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
