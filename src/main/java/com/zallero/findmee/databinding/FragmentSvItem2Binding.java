/*
 * Wraps the fragment_sv_item2 layout in one object with a typed field per view. The layout is a
 * ConstraintLayout holding a barrage view, a circular avatar, an SVGA animation view, a VideoView
 * and many image and text views. inflate creates the tree, optionally adds it to a parent, and
 * hands it to bind, and bind can also be called on a tree created elsewhere. bind looks up 28
 * child IDs in a fixed order, stops at the first missing one and throws, and otherwise passes
 * every view to the private constructor. The root itself fills two slots, getRoot and cl.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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

public final class FragmentSvItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  /**
   * Typed as CircleImageView from com.mm.framework; the civ_head view in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * This field is not searched for by ID. bind assigns the root cast to ConstraintLayout, so cl
   * and getRoot() are the same object and changes through either affect the whole item.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A separate, nested ConstraintLayout located by the cl_rank ID, unlike cl.
   */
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
  public final LinearLayout llEndBar;

  @NonNull
  public final Space space;

  /**
   * Typed as a plain ImageView, while svgaImg is an SVGAImageView. If the layout's view at
   * svga_follow is not an ImageView, the assignment in bind throws ClassCastException.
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
   * Arguments are positional and many share a type: there are ten ImageView and ten TextView
   * parameters. Swapping two of them in the call from bind still compiles but binds fields to the
   * wrong views, so the order must match that call exactly.
   */
  private FragmentSvItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BarrageView barrageView, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clRank,
      @NonNull LinearLayout giftLayout, @NonNull ImageView iv, @NonNull ImageView ivAuth,
      @NonNull ImageView ivChat, @NonNull ImageView ivGift, @NonNull ImageView ivLove,
      @NonNull ImageView ivOnline, @NonNull ImageView ivP, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShear, @NonNull LinearLayout llEndBar, @NonNull Space space,
      @NonNull ImageView svgaFollow, @NonNull SVGAImageView svgaImg, @NonNull TextView tvAccosted,
      @NonNull TextView tvAuto, @NonNull TextView tvLoveCount, @NonNull TextView tvNickname,
      @NonNull TextView tvPraise, @NonNull TextView tvRank, @NonNull TextView tvSexAge,
      @NonNull TextView tvTotalNum, @NonNull TextView tvVideo, @NonNull TextView tvVoice,
      @NonNull VideoView vv) {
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
    this.llEndBar = llEndBar;
    this.space = space;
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
  public static FragmentSvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters for the root, and false stops the inflater
    // from attaching it. The explicit addView below attaches it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sv_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, then breaks out of this labeled block on null, so control reaches
    // the throw below with id naming the first missing view and no binding is built. For example,
    // if tv_rank were absent, the lookups from barrage_view through tv_praise succeed and the
    // message names tv_rank.
    missingId: {
      id = R.id.barrage_view;
      BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        break missingId;
      }

      // This cast runs after only two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining IDs are checked, and id is not consulted.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_rank;
      ConstraintLayout clRank = rootView.findViewById(R.id.cl_rank);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = rootView.findViewById(R.id.gift_layout);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(R.id.iv_auth);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = rootView.findViewById(R.id.iv_love);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(R.id.iv_online);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_p;
      ImageView ivP = rootView.findViewById(R.id.iv_p);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shear;
      ImageView ivShear = rootView.findViewById(R.id.iv_shear);
      if (ivShear == null) {
        break missingId;
      }

      id = R.id.ll_end_bar;
      LinearLayout llEndBar = rootView.findViewById(R.id.ll_end_bar);
      if (llEndBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.svga_follow;
      ImageView svgaFollow = rootView.findViewById(R.id.svga_follow);
      if (svgaFollow == null) {
        break missingId;
      }

      id = R.id.svga_img;
      SVGAImageView svgaImg = rootView.findViewById(R.id.svga_img);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_accosted;
      TextView tvAccosted = rootView.findViewById(R.id.tv_accosted);
      if (tvAccosted == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(R.id.tv_auto);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = rootView.findViewById(R.id.tv_love_count);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(R.id.tv_praise);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = rootView.findViewById(R.id.tv_sex_age);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(R.id.tv_voice);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.vv;
      // This is the last of the 28 lookups, so a missing vv is reported only after all the others
      // were found.
      VideoView vv = rootView.findViewById(R.id.vv);
      if (vv == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot and also passed as cl, so the same instance
      // occupies both.
      return new FragmentSvItem2Binding((ConstraintLayout) rootView, barrageView, civHead, cl,
          clRank, giftLayout, iv, ivAuth, ivChat, ivGift, ivLove, ivOnline, ivP, ivPlay, ivShear,
          llEndBar, space, svgaFollow, svgaImg, tvAccosted, tvAuto, tvLoveCount, tvNickname,
          tvPraise, tvRank, tvSexAge, tvTotalNum, tvVideo, tvVoice, vv);
    }
    // getResourceName gives the full package:type/entry name of the stored ID, and the
    // NullPointerException carries it so a missing view is identified by name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
