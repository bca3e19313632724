/*
 * Binds the debug_fragment_sv_item layout, rooted in a ConstraintLayout, to typed fields: a
 * BarrageView, image and text views, an SVGAImageView, nested layouts and a VideoView. As in the
 * other bindings, inflate leads into bind, which checks each child by id in order and passes all
 * of them to the private constructor. One field is not looked up at all: cl is the root itself,
 * cast once more, so cl and getRoot return the same object.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.douyin.view.BarrageView;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DebugFragmentSvItemBinding implements ViewBinding {
  /**
   * Holds the same object as cl; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final CircleImageView civHead;

  /**
   * Points at the same ConstraintLayout as the private root, so changes made through cl apply to
   * the whole item's root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivP;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShear;

  /**
   * Bound as a plain ImageView while svgaImg is an SVGAImageView; each declared type must be the
   * view's class in the layout or a supertype of it, since the result of findViewById is cast on
   * assignment.
   */
  @NonNull
  public final ImageView svgaFollow;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final TextView tvAccosted;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final VideoView vv;

  /**
   * Takes 28 parameters, the root plus 27 fields in declaration order; only bind calls it. Many
   * parameters share a type, 13 ImageViews and 10 TextViews, so the argument order at the call in
   * bind must match this list exactly, since a swap would still compile.
   */
  private DebugFragmentSvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarrageView barrageView, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clRank,
      @NonNull LinearLayout giftLayout, @NonNull ImageView iv, @NonNull ImageView ivAuth,
      @NonNull ImageView ivChat, @NonNull ImageView ivGift, @NonNull ImageView ivLove,
      @NonNull ImageView ivOnline, @NonNull ImageView ivP, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShear, @NonNull ImageView svgaFollow, @NonNull SVGAImageView svgaImg,
      @NonNull TextView tvAccosted, @NonNull TextView tvAuto, @NonNull TextView tvLoveCount,
      @NonNull TextView tvNickname, @NonNull TextView tvPraise, @NonNull TextView tvRank,
      @NonNull TextView tvSexAge, @NonNull TextView tvTotalNum, @NonNull TextView tvVideo,
      @NonNull TextView tvVoice, @NonNull VideoView vv) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.civHead = civHead;
    this.cl = cl;
    this.clRank = clRank;
    this.giftLayout = giftLayout;
    this.iv = iv;
    this.ivAuth = ivAuth;
    this.ivChat = ivChat;
    this.ivGift = ivGift;
    this.ivLove = ivLove;
    this.ivOnline = ivOnline;
    this.ivP = ivP;
    this.ivPlay = ivPlay;
    this.ivShear = ivShear;
    this.svgaFollow = svgaFollow;
    this.svgaImg = svgaImg;
    this.tvAccosted = tvAccosted;
    this.tvAuto = tvAuto;
    this.tvLoveCount = tvLoveCount;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
    this.tvRank = tvRank;
    this.tvSexAge = tvSexAge;
    this.tvTotalNum = tvTotalNum;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.vv = vv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentSvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentSvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach set to false the inflater returns
    // the item root itself, which bind must receive for its casts. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.debug_fragment_sv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentSvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // There are 26 lookups; cl needs none. They run in the listed order and the first missing view
    // wins: if cl_rank is absent, the break leaves id at R.id.cl_rank and the error names that id,
    // whatever follows.
    missingId: {
      id = R.id.barrage_view;
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      // No lookup or null check, since the root always exists. This cast runs after only two
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here before
      // any later view is checked for absence.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_rank;
      ConstraintLayout clRank = rootView.findViewById(id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = rootView.findViewById(id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_p;
      ImageView ivP = rootView.findViewById(id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shear;
      ImageView ivShear = rootView.findViewById(id);
      if (ivShear == null) {
        break missingId;
      }

      id = R.id.svga_follow;
      ImageView svgaFollow = rootView.findViewById(id);
      if (svgaFollow == null) {
        break missingId;
      }

      // If svga_img inflates as a view that is not an SVGAImageView or a subclass, this assignment
      // throws ClassCastException rather than reaching the missing-view error.
      id = R.id.svga_img;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_accosted;
      TextView tvAccosted = rootView.findViewById(id);
      if (tvAccosted == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = rootView.findViewById(id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.vv;
      VideoView vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail, because the cast for cl already succeeded.
      return new DebugFragmentSvItemBinding((ConstraintLayout) rootView, barrageView, civHead, cl,
          clRank, giftLayout, iv, ivAuth, ivChat, ivGift, ivLove, ivOnline, ivP, ivPlay, ivShear,
          svgaFollow, svgaImg, tvAccosted, tvAuto, tvLoveCount, tvNickname, tvPraise, tvRank,
          tvSexAge, tvTotalNum, tvVideo, tvVoice, vv);
    }
    // The id left by the last break resolves to a name in package:type/entry form, so the message
    // points straight at the missing view's id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
