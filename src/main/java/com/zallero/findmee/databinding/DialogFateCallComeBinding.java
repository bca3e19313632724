/*
 * Binds the dialog_fate_call_come layout, a ConstraintLayout root holding 21 required child views,
 * to final public fields, so callers reach each view without their own findViewById calls. inflate
 * builds the tree from the layout resource and passes it to bind, and bind can also be called
 * directly on an existing tree. bind checks the children in a fixed order and stops at the first
 * missing one, so each failure reports one ID. The children mix platform widgets, library types
 * such as Banner, RecyclerView and TXCloudVideoView, and in-app widgets, each typed by its field
 * declaration.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

public final class DialogFateCallComeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvTextBg;

  /**
   * Typed as the in-app SlideRightViewDragHelper view; bind's generic findViewById casts to this
   * type, so a view with this ID but of another class fails with ClassCastException rather than
   * being stored.
   */
  @NonNull
  public final SlideRightViewDragHelper dragHelperView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This CircleImageView is the chat widget class, not the one DialogFateCallReceiveBinding
   * imports from the framework package; the two are distinct types.
   */
  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDragAnswer;

  @NonNull
  public final ImageView ivSmallAvatarBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvMaskAnswer;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so instances come only from bind, which passes non-null arguments; the parameter
   * order matches the field order and the argument list in bind.
   */
  private DialogFateCallComeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvTextBg, @NonNull SlideRightViewDragHelper dragHelperView,
      @NonNull ImageView ivAvatar, @NonNull CircleImageView ivAvatarLeft,
      @NonNull CircleImageView ivAvatarRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivDragAnswer, @NonNull ImageView ivSmallAvatarBg,
      @NonNull RecyclerView recycler, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvDes3, @NonNull TextView tvDes4, @NonNull TextView tvIntimacy,
      @NonNull TextView tvMaskAnswer, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvTitle, @NonNull TXCloudVideoView videoView, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvTextBg = cvTextBg;
    this.dragHelperView = dragHelperView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivClose = ivClose;
    this.ivDragAnswer = ivDragAnswer;
    this.ivSmallAvatarBg = ivSmallAvatarBg;
    this.recycler = recycler;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvIntimacy = tvIntimacy;
    this.tvMaskAnswer = tvMaskAnswer;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateCallComeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its XML layout_
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateCallComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with parent's layout params, while false
    // keeps it detached; the explicit addView below attaches it at most once and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fate_call_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateCallComeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view; for example, if banner and cv_text_bg resolve but drag_helper_view does not, id is
    // R.id.drag_helper_view when the block exits.
    int id;
    // Labeled block: each failed lookup breaks out to the exception code below, and only a full
    // set of non-null views reaches the return inside.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_text_bg;
      CardView cvTextBg = rootView.findViewById(R.id.cv_text_bg);
      if (cvTextBg == null) {
        break missingId;
      }

      id = R.id.drag_helper_view;
      SlideRightViewDragHelper dragHelperView = rootView.findViewById(R.id.drag_helper_view);
      if (dragHelperView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      CircleImageView ivAvatarLeft = rootView.findViewById(R.id.iv_avatar_left);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      CircleImageView ivAvatarRight = rootView.findViewById(R.id.iv_avatar_right);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_drag_answer;
      ImageView ivDragAnswer = rootView.findViewById(R.id.iv_drag_answer);
      if (ivDragAnswer == null) {
        break missingId;
      }

      id = R.id.iv_small_avatar_bg;
      ImageView ivSmallAvatarBg = rootView.findViewById(R.id.iv_small_avatar_bg);
      if (ivSmallAvatarBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = rootView.findViewById(R.id.tv_des1);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(R.id.tv_des2);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = rootView.findViewById(R.id.tv_des3);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des4;
      TextView tvDes4 = rootView.findViewById(R.id.tv_des4);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = rootView.findViewById(R.id.tv_intimacy);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_mask_answer;
      TextView tvMaskAnswer = rootView.findViewById(R.id.tv_mask_answer);
      if (tvMaskAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(R.id.tv_name_left);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(R.id.tv_name_right);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = rootView.findViewById(R.id.view_gradient);
      if (viewGradient == null) {
        break missingId;
      }

      // The root is cast only here, after all 21 lookups pass, so a missing child is reported
      // before a non-ConstraintLayout root would raise ClassCastException.
      return new DialogFateCallComeBinding((ConstraintLayout) rootView, banner, cvTextBg,
          dragHelperView, ivAvatar, ivAvatarLeft, ivAvatarRight, ivClose, ivDragAnswer,
          ivSmallAvatarBg, recycler, tvDes1, tvDes2, tvDes3, tvDes4, tvIntimacy, tvMaskAnswer,
          tvNameLeft, tvNameRight, tvTitle, videoView, viewGradient);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with NullPointerException instead of a binding, so no returned
    // binding holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
