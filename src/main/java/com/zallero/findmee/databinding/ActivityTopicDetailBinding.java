/*
 * Binds the topic-detail layout to typed fields, so callers can reach its views without repeating
 * lookups. Either inflate overload loads the layout and passes the root to bind. bind finds
 * eighteen child views by ID in a fixed order, and only then builds the binding. If any lookup
 * returns null, bind throws a NullPointerException naming that ID, so a returned binding always
 * holds every view. The root is cast to CoordinatorLayout, which the layout's top element must
 * therefore be.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; kept private and handed out only through getRoot, while
   * the child views below are public final fields that never change after construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CommentEmoticonsKeyBoard ekBar;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsRefresh;

  @NonNull
  public final ImageView ivLoveStoryBg;

  @NonNull
  public final ImageView ivPublishLoveStory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so bind is the only way to build an instance; by the time it runs, every argument has
   * already passed a null check there.
   */
  private ActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull ConstraintLayout clHead, @NonNull CommentEmoticonsKeyBoard ekBar,
      @NonNull SwipeRefreshLayout fragmentTrendsRefresh, @NonNull ImageView ivLoveStoryBg,
      @NonNull ImageView ivPublishLoveStory, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull View statusbarView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv, @NonNull View titleView,
      @NonNull TextView tvDes, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.clHead = clHead;
    this.ekBar = ekBar;
    this.fragmentTrendsRefresh = fragmentTrendsRefresh;
    this.ivLoveStoryBg = ivLoveStoryBg;
    this.ivPublishLoveStory = ivPublishLoveStory;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.statusbarView = statusbarView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.tvDes = tvDes;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, so callers get the live view tree
    // whose children the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters here and the view is added explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its ID.
    int id;
    // A failed lookup jumps past the return at the end of this labeled block to the throw below,
    // with id still holding the ID that was not found.
    missingId: {
      // For example, if app_bar_layout and back_iv exist but cl_head does not, id is R.id.cl_head
      // when the break runs, and the exception names cl_head rather than any earlier ID.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.ek_bar;
      CommentEmoticonsKeyBoard ekBar = rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.fragment_trends_refresh;
      SwipeRefreshLayout fragmentTrendsRefresh = rootView.findViewById(id);
      if (fragmentTrendsRefresh == null) {
        break missingId;
      }

      id = R.id.iv_love_story_bg;
      ImageView ivLoveStoryBg = rootView.findViewById(id);
      if (ivLoveStoryBg == null) {
        break missingId;
      }

      id = R.id.iv_publish_love_story;
      ImageView ivPublishLoveStory = rootView.findViewById(id);
      if (ivPublishLoveStory == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      View statusbarView = rootView.findViewById(id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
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

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a layout missing a view reports
      // the missing ID before any ClassCastException for a root that is not a CoordinatorLayout.
      return new ActivityTopicDetailBinding((CoordinatorLayout) rootView, appBarLayout, backIv,
          clHead, ekBar, fragmentTrendsRefresh, ivLoveStoryBg, ivPublishLoveStory,
          nestedScrollView, recyclerView, statusbarView, titleLayout, titleTv, titleView, tvDes,
          tvNumber, tvTitle, view, viewEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so the message shows a readable name such as one ending in id/cl_head.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
