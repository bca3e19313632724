/*
 * Binds the love-story comment row under a ConstraintLayout root. Its children are a
 * CircleImageView avatar, a plain View named line, an AlxUrlTextView comment and three TextViews
 * for name, reason and time. The two inflate overloads differ only in whether a parent is
 * supplied, and both end in bind. bind resolves the six children by id and is the only place the
 * private constructor is called.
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

public final class ItemLoveStoryCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CircleImageView comes from the chat widget package, so a view under iv_avatar of any
   * other class fails the typed lookup in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as plain View, so any widget class under id line satisfies its lookup. Only its absence
   * makes bind throw.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AlxUrlTextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  private ItemLoveStoryCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLoveStoryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_story_comment, parent, false);
    // Attaching after inflation means bind receives the item root itself. Had the inflater
    // attached it, the inflater would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryCommentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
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

      // Reached only when all six lookups found a view. The cast assumes the passed view is a
      // ConstraintLayout.
      return new ItemLoveStoryCommentBinding((ConstraintLayout) rootView, ivAvatar, line, tvComment,
          tvName, tvReason, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
