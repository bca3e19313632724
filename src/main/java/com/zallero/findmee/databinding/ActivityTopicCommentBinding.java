/*
 * Gives typed access to the views of the activity_topic_comment layout. The inflate overloads
 * build the tree and pass its root to bind, which looks up eight views by id, among them a
 * CommentEmoticonsKeyBoard, a SwipeRefreshLayout and a RecyclerView. It constructs the binding
 * only if none is absent, keeping the ConstraintLayout root alongside the found views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard;

public final class ActivityTopicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CommentEmoticonsKeyBoard ekBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under the id view satisfies bind; it is still required
   * to be present.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null.
   */
  private ActivityTopicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull CommentEmoticonsKeyBoard ekBar,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ekBar = ekBar;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflater creates no layout params for the root and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_topic_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicCommentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // With several views absent, only the first in this order is named; a view of the wrong class
    // under an id throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ek_bar;
      CommentEmoticonsKeyBoard ekBar = rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTopicCommentBinding((ConstraintLayout) rootView, backIv, ekBar, llEmpty,
          recyclerview, refresh, titleLayout, tvTitle, view);
    }
    // getResourceName gives the package:type/entry form, so an absent ek_bar view is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
