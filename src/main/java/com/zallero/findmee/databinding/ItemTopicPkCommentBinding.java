/*
 * Binds the item_topic_pk_comment layout, rooted at a ConstraintLayout, to six typed child views,
 * including a custom circular avatar and a custom URL-aware comment TextView. Its shape is the
 * item_topic_comment binding without that layout's extra image, age and counter views. inflate
 * creates the tree and delegates to bind, which looks up every field by ID and either returns a
 * binding whose fields are all non-null or throws NullPointerException naming the first missing
 * ID.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;

public final class ItemTopicPkCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this ID as CircleImageView or a subclass, since the assignment in bind
   * casts the lookup result and otherwise throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View line;

  /**
   * The layout must use AlxUrlTextView for tv_comment; a plain TextView with that ID fails the
   * cast in bind.
   */
  @NonNull
  public final AlxUrlTextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  private ItemTopicPkCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull AlxUrlTextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and keeps none of its
    // layout_ sizing until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here because attaching is always false in this call; real
    // attachment is the addView below, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_topic_pk_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPkCommentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // Lookups run from iv_avatar to tv_time, so with both line and tv_reason absent the exception
    // reports line.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AlxUrlTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A ClassCastException from this cast means the layout's root is not a ConstraintLayout,
      // even though every child ID was found.
      return new ItemTopicPkCommentBinding((ConstraintLayout) rootView, ivAvatar, line, tvComment,
          tvName, tvReason, tvTime);
    }
    // The int ID is mapped back to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
