/*
 * Holds typed references to 27 views found inside the item_trendslist_photo3 layout, whose root
 * must be a LinearLayout. Both inflate overloads create the root view and end in bind, and bind
 * can also be called directly on a view that was inflated elsewhere. bind resolves every view by
 * id before any instance exists, so a returned binding has every field set and none of them null.
 * The fields are final and assigned once, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;

/**
 * The constructor is private, so the static bind is the only way to get an instance; implementing
 * ViewBinding lets generic code reach the layout root through getRoot.
 */
public final class ItemTrendslistPhoto3Binding implements ViewBinding {
  /**
   * The view handed to bind, stored after a cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CircleImageView comes from the chat widget package, not the one the photo4 binding
   * imports, so the two bindings' avatar fields have different types.
   */
  @NonNull
  public final CircleImageView cirAvatar;

  @NonNull
  public final ImageView dcbSayhellow;

  @NonNull
  public final ImageView itemTrendsAuthentication;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The miv_pic element in the layout must be this MultiImageView class or a subclass, because
   * bind assigns the lookup result to a variable of this type and any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final MultiImageView mivPic;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as ImageView even though it sits among the TextView fields, so calling setText on it
   * will not compile.
   */
  @NonNull
  public final ImageView tvToChat;

  /**
   * Typed as plain View, so a widget of any class with id v_sex_bg passes the lookup, but only
   * View methods are available through this field.
   */
  @NonNull
  public final View vSexBg;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is why each
   * argument can be marked non-null.
   */
  private ItemTrendslistPhoto3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirAvatar, @NonNull ImageView dcbSayhellow,
      @NonNull ImageView itemTrendsAuthentication, @NonNull ImageView ivBad,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGood, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull ImageView ivSex,
      @NonNull LinearLayout llBad, @NonNull LinearLayout llGood, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llShare, @NonNull MultiImageView mivPic, @NonNull TextView tvAge,
      @NonNull TextView tvBad, @NonNull TextView tvContent, @NonNull TextView tvGood,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvReason,
      @NonNull TextView tvShare, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull ImageView tvToChat, @NonNull View vSexBg) {
    this.rootView = rootView;
    this.cirAvatar = cirAvatar;
    this.dcbSayhellow = dcbSayhellow;
    this.itemTrendsAuthentication = itemTrendsAuthentication;
    this.ivBad = ivBad;
    this.ivDelete = ivDelete;
    this.ivGood = ivGood;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.llBad = llBad;
    this.llGood = llGood;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.mivPic = mivPic;
    this.tvAge = tvAge;
    this.tvBad = tvBad;
    this.tvContent = tvContent;
    this.tvGood = tvGood;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvReason = tvReason;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvToChat = tvToChat;
    this.vSexBg = vSexBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When the binding comes from inflate, this is the inflated layout root and not the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemTrendslistPhoto3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendslistPhoto3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies matching LayoutParams; if it were
    // true, inflate would return the parent instead of the new root, and bind would then receive
    // the wrong view.
    View root = inflater.inflate(R.layout.item_trendslist_photo3, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the new view is appended as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendslistPhoto3Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // When every lookup succeeds, the return inside the block leaves the method; a break skips
    // that return and falls through to the throw, with id still holding the id that failed.
    missingId: {
      // The lookups run in field order, so the first absent view is the only one reported: if both
      // iv_bad and tv_age are missing, id stays at iv_bad.
      id = R.id.cir_avatar;
      // findViewById also matches rootView itself, and the result is cast to the declared local
      // type, so a view of the wrong class throws ClassCastException here instead of reaching the
      // missing-view path.
      CircleImageView cirAvatar = rootView.findViewById(id);
      if (cirAvatar == null) {
        break missingId;
      }

      id = R.id.dcb_sayhellow;
      ImageView dcbSayhellow = rootView.findViewById(id);
      if (dcbSayhellow == null) {
        break missingId;
      }

      id = R.id.item_trends_authentication;
      ImageView itemTrendsAuthentication = rootView.findViewById(id);
      if (itemTrendsAuthentication == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.miv_pic;
      MultiImageView mivPic = rootView.findViewById(id);
      if (mivPic == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      ImageView tvToChat = rootView.findViewById(id);
      if (tvToChat == null) {
        break missingId;
      }

      id = R.id.v_sex_bg;
      View vSexBg = rootView.findViewById(id);
      if (vSexBg == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; a root of any other class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ItemTrendslistPhoto3Binding((LinearLayout) rootView, cirAvatar, dcbSayhellow,
          itemTrendsAuthentication, ivBad, ivDelete, ivGood, ivMessage, ivMore, ivPlay, ivSex,
          llBad, llGood, llMessage, llShare, mivPic, tvAge, tvBad, tvContent, tvGood, tvMessage,
          tvNickname, tvReason, tvShare, tvTag, tvTime, tvToChat, vSexBg);
    }
    // getResourceName returns the full name in package:type/entry form, so a failed tv_time lookup
    // gives a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
