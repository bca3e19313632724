/*
 * Binds the my-love-story item layout: eight views under a ConstraintLayout root. Compared with
 * the list item, ivHeard, tvLike and tvWish are absent and a tvStatus text is added. Both inflate
 * overloads build the tree from item_love_story_my and pass its root to bind, which locates the
 * children; only a full set reaches the private constructor. The fields are final, so a binding
 * keeps pointing at the views of the one tree it was made from.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class ItemLoveStoryMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPic;

  /**
   * Uses the chat widget CircleImageView, not the com.mm.framework one used by the list item
   * binding. If the layout declares the other class under these ids, the typed lookup here throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameLady;

  @NonNull
  public final TextView tvNameMan;

  @NonNull
  public final TextView tvStatus;

  private ItemLoveStoryMyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
      @NonNull CircleImageView ivAvatarLeft, @NonNull CircleImageView ivAvatarRight,
      @NonNull ImageView ivPic, @NonNull TextView tvContent, @NonNull TextView tvNameLady,
      @NonNull TextView tvNameMan, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvNameLady = tvNameLady;
    this.tvNameMan = tvNameMan;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the view handed to bind is the item's own
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_love_story_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryMyBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // findViewById searches rootView and its descendants, so a child with a matching id anywhere
    // in the tree satisfies each step.
    missingId: {
      id = R.id.cv_pic;
      CardView cvPic = rootView.findViewById(id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      CircleImageView ivAvatarLeft = rootView.findViewById(id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      CircleImageView ivAvatarRight = rootView.findViewById(id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_lady;
      TextView tvNameLady = rootView.findViewById(id);
      if (tvNameLady == null) {
        break missingId;
      }

      id = R.id.tv_name_man;
      TextView tvNameMan = rootView.findViewById(id);
      if (tvNameMan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemLoveStoryMyBinding((ConstraintLayout) rootView, cvPic, ivAvatarLeft,
          ivAvatarRight, ivPic, tvContent, tvNameLady, tvNameMan, tvStatus);
    }
    // id was last set by the step that broke out; for example, it is R.id.tv_status when only the
    // status text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
