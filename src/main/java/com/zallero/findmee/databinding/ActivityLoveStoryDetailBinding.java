/*
 * Gives typed access to the twenty-two child views of the activity_love_story_detail layout. These
 * include a Banner with its CircleIndicator, three CircleImageView avatars, a
 * CommentEmoticonsKeyBoard and a RecyclerView inside a SwipeRefreshLayout. inflate builds the tree
 * and forwards it to bind, and bind can also be called on an existing tree. bind looks up each id
 * in turn and creates the immutable holder only if every one resolves; otherwise it throws, naming
 * the first id it could not find. getRoot returns the top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Every field is final and assigned once, so the binding stays tied to the single tree passed to
 * bind; re-inflating the layout means binding again.
 */
public final class ActivityLoveStoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  /**
   * Declared with the project's own keyboard type; findViewById casts without checking, so if the
   * layout used a different class at ek_bar, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final CommentEmoticonsKeyBoard ekBar;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, once each of the twenty-two views has been found.
   */
  private ActivityLoveStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull Banner banner, @NonNull CommentEmoticonsKeyBoard ekBar,
      @NonNull CircleIndicator indicator, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivAvatarLeft, @NonNull CircleImageView ivAvatarRight,
      @NonNull ImageView ivLike, @NonNull ImageView ivStatus, @NonNull View line,
      @NonNull LinearLayout llLike, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.ekBar = ekBar;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivLike = ivLike;
    this.ivStatus = ivStatus;
    this.line = line;
    this.llLike = llLike;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes from the XML have no container to be
   * resolved against, so they are not applied.
   */
  @NonNull
  public static ActivityLoveStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout params, and attach is forced
    // false so the attachToParent flag alone decides attachment; with that flag true, parent must
    // not be null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_love_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // Leaving this block by break is the only way to reach the throw below, and id then holds the
    // id whose lookup returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both iv_like and tv_tip
      // were absent, only iv_like would be reported.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ek_bar;
      CommentEmoticonsKeyBoard ekBar = rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so views nested inside the
      // NestedScrollView or the SwipeRefreshLayout are still found from the root.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the inflated layout's root is any other type,
      // bind fails here with ClassCastException after all lookups succeeded.
      return new ActivityLoveStoryDetailBinding((ConstraintLayout) rootView, backIv, banner, ekBar,
          indicator, ivAvatar, ivAvatarLeft, ivAvatarRight, ivLike, ivStatus, line, llLike,
          nestedScrollView, recyclerview, refresh, titleLayout, tvContent, tvLikeCount, tvName,
          tvTime, tvTip, tvTitle, view);
    }
    // getResourceName maps the int id to its "package:type/entry" name; for instance, a missing
    // ek_bar gives a message ending in ":id/ek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
