/*
 * Holds typed references to every view of the R.layout.fragment_sv_item layout, whose root must be
 * a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order and fails fast on the first one that is
 * absent. Callers keep the returned object and use its public final fields instead of repeated
 * findViewById calls, and getRoot to install the tree.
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

public final class FragmentSvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final CircleImageView civHead;

  /**
   * Not looked up by id: bind fills it with the root view itself, so cl and getRoot() return the
   * same object.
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
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is what lets each field be marked non-null.
   */
  private FragmentSvItemBinding(@NonNull ConstraintLayout rootView, @NonNull BarrageView barrageView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clRank, @NonNull LinearLayout giftLayout, @NonNull ImageView iv,
      @NonNull ImageView ivAuth, @NonNull ImageView ivChat, @NonNull ImageView ivGift,
      @NonNull ImageView ivLove, @NonNull ImageView ivOnline, @NonNull ImageView ivP,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShear, @NonNull ImageView svgaFollow,
      @NonNull SVGAImageView svgaImg, @NonNull TextView tvAccosted, @NonNull TextView tvAuto,
      @NonNull TextView tvLoveCount, @NonNull TextView tvNickname, @NonNull TextView tvPraise,
      @NonNull TextView tvRank, @NonNull TextView tvSexAge, @NonNull TextView tvTotalNum,
      @NonNull TextView tvVideo, @NonNull TextView tvVoice, @NonNull VideoView vv) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always told not to attach, but a non-null parent still lets it build layout params
   * for the root before the manual addView.
   */
  @NonNull
  public static FragmentSvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, and with ClassCastException if
   * the root is not a ConstraintLayout or a found view has an unexpected type.
   */
  @NonNull
  public static FragmentSvItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves id holding exactly the id
    // that was not found, and the code after the block uses it for the message. Only the first
    // missing view is reported, in the order of the lookups below.
    missingId: {
      id = R.id.barrage_view;
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // in the layout.
      BarrageView barrageView = (BarrageView) rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = (CircleImageView) rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the layout's root must itself be a
      // ConstraintLayout; no id on the root is needed.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_rank;
      ConstraintLayout clRank = (ConstraintLayout) rootView.findViewById(id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = (LinearLayout) rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = (ImageView) rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = (ImageView) rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = (ImageView) rootView.findViewById(id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = (ImageView) rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_p;
      ImageView ivP = (ImageView) rootView.findViewById(id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shear;
      ImageView ivShear = (ImageView) rootView.findViewById(id);
      if (ivShear == null) {
        break missingId;
      }

      // Cast only to ImageView, so any ImageView subclass carrying this id is accepted here.
      id = R.id.svga_follow;
      ImageView svgaFollow = (ImageView) rootView.findViewById(id);
      if (svgaFollow == null) {
        break missingId;
      }

      id = R.id.svga_img;
      // Cast to SVGAImageView, so a plain ImageView with this id would throw ClassCastException
      // instead of reaching the missing-id message.
      SVGAImageView svgaImg = (SVGAImageView) rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_accosted;
      TextView tvAccosted = (TextView) rootView.findViewById(id);
      if (tvAccosted == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = (TextView) rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = (TextView) rootView.findViewById(id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = (TextView) rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.vv;
      VideoView vv = (VideoView) rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; the root is cast again for the
      // rootView field, giving the same object as cl.
      return new FragmentSvItemBinding((ConstraintLayout) rootView, barrageView, civHead, cl,
          clRank, giftLayout, iv, ivAuth, ivChat, ivGift, ivLove, ivOnline, ivP, ivPlay, ivShear,
          svgaFollow, svgaImg, tvAccosted, tvAuto, tvLoveCount, tvNickname, tvPraise, tvRank,
          tvSexAge, tvTotalNum, tvVideo, tvVoice, vv);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form. For
    // example, if only tv_voice is absent, every earlier lookup passes, id still equals
    // R.id.tv_voice, and the message ends in "id/tv_voice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
