/*
 * Gives typed access to the views of the item_home_page_user layout, so callers can use them
 * without looking each one up again. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order, casts it to its
 * declared type and hands all of them to the private constructor. If any id is absent, bind throws
 * a NullPointerException naming the first missing one, so a returned binding has every field set.
 * Instances hold nothing but these final view references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomePageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CardView cvImage1;

  @NonNull
  public final CardView cvImage2;

  @NonNull
  public final CardView cvImage3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView itemHomeVoice;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivHomeVoice;

  @NonNull
  public final ImageView ivLikeOrChat;

  @NonNull
  public final ImageView ivMedalImg;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView leftTopIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final CircleImageView onlineIv;

  @NonNull
  public final SVGAImageView svgaLikeOrChat;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final ImageView videoThumbnailIv;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private ItemHomePageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioView, @NonNull ConstraintLayout clParent,
      @NonNull RelativeLayout contentView, @NonNull CardView cvImage1, @NonNull CardView cvImage2,
      @NonNull CardView cvImage3, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView infoTv, @NonNull ImageView itemHomeVoice,
      @NonNull ImageView ivCarImg, @NonNull ImageView ivCard, @NonNull ImageView ivHomeVoice,
      @NonNull ImageView ivLikeOrChat, @NonNull ImageView ivMedalImg, @NonNull TextView labelTv,
      @NonNull ImageView leftTopIv, @NonNull TextView nickTv, @NonNull CircleImageView onlineIv,
      @NonNull SVGAImageView svgaLikeOrChat, @NonNull TextView tvVoiceDuration,
      @NonNull CircleImageView userHeadIv, @NonNull ImageView videoThumbnailIv) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.clParent = clParent;
    this.contentView = contentView;
    this.cvImage1 = cvImage1;
    this.cvImage2 = cvImage2;
    this.cvImage3 = cvImage3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.infoTv = infoTv;
    this.itemHomeVoice = itemHomeVoice;
    this.ivCarImg = ivCarImg;
    this.ivCard = ivCard;
    this.ivHomeVoice = ivHomeVoice;
    this.ivLikeOrChat = ivLikeOrChat;
    this.ivMedalImg = ivMedalImg;
    this.labelTv = labelTv;
    this.leftTopIv = leftTopIv;
    this.nickTv = nickTv;
    this.onlineIv = onlineIv;
    this.svgaLikeOrChat = svgaLikeOrChat;
    this.tvVoiceDuration = tvVoiceDuration;
    this.userHeadIv = userHeadIv;
    this.videoThumbnailIv = videoThumbnailIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than
    // parent. Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.item_home_page_user, parent, false);
    // Adding the view after inflation attaches it just as inflating into parent would, while bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls through to the error report
    // below. Only a run in which all lookups succeed reaches the constructor.
    missingId: {
      id = R.id.audio_view;
      LinearLayout audioView = (LinearLayout) rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      // The root is used directly as clParent, with no lookup, and the cast requires the root to
      // be a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.content_view;
      RelativeLayout contentView = (RelativeLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cv_image1;
      CardView cvImage1 = (CardView) rootView.findViewById(id);
      if (cvImage1 == null) {
        break missingId;
      }

      id = R.id.cv_image2;
      CardView cvImage2 = (CardView) rootView.findViewById(id);
      if (cvImage2 == null) {
        break missingId;
      }

      id = R.id.cv_image3;
      CardView cvImage3 = (CardView) rootView.findViewById(id);
      if (cvImage3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = (TextView) rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.item_home_voice;
      ImageView itemHomeVoice = (ImageView) rootView.findViewById(id);
      if (itemHomeVoice == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      ImageView ivCarImg = (ImageView) rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = (ImageView) rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_home_voice;
      ImageView ivHomeVoice = (ImageView) rootView.findViewById(id);
      if (ivHomeVoice == null) {
        break missingId;
      }

      id = R.id.iv_like_or_chat;
      ImageView ivLikeOrChat = (ImageView) rootView.findViewById(id);
      if (ivLikeOrChat == null) {
        break missingId;
      }

      id = R.id.iv_medal_img;
      ImageView ivMedalImg = (ImageView) rootView.findViewById(id);
      if (ivMedalImg == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.left_top_iv;
      ImageView leftTopIv = (ImageView) rootView.findViewById(id);
      if (leftTopIv == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = (TextView) rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      CircleImageView onlineIv = (CircleImageView) rootView.findViewById(id);
      if (onlineIv == null) {
        break missingId;
      }

      id = R.id.svga_like_or_chat;
      SVGAImageView svgaLikeOrChat = (SVGAImageView) rootView.findViewById(id);
      if (svgaLikeOrChat == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = (TextView) rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = (CircleImageView) rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_iv;
      ImageView videoThumbnailIv = (ImageView) rootView.findViewById(id);
      if (videoThumbnailIv == null) {
        break missingId;
      }

      // Reached only after all 23 findViewById lookups above have returned non-null views.
      return new ItemHomePageUserBinding((ConstraintLayout) rootView, audioView, clParent,
          contentView, cvImage1, cvImage2, cvImage3, image1, image2, image3, infoTv, itemHomeVoice,
          ivCarImg, ivCard, ivHomeVoice, ivLikeOrChat, ivMedalImg, labelTv, leftTopIv, nickTv,
          onlineIv, svgaLikeOrChat, tvVoiceDuration, userHeadIv, videoThumbnailIv);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if both info_tv and nick_tv are absent, only info_tv is reported, because the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the full
    // resource name returned by getResources().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
