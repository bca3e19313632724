/*
 * Binds TopicDetailActivity's fields to views in the given source by resource id, and clears them
 * again in unbind. All lookups are required and run in the constructor, so a missing id fails when
 * the screen is bound. There are no click handlers, so unbind only has to null the fields and drop
 * the target.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard;

public class TopicDetailActivity_ViewBinding<T extends TopicDetailActivity> implements Unbinder {
  protected T target;

  public TopicDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields bound with findRequiredView stay typed as plain View; the others are checked against
    // the named class when they are found.
    target.title_layout = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.statusView = finder.findRequiredView(source, R.id.statusbar_view, "field 'statusView'");
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The field name and the resource id differ here, so the layout must use
    // fragment_trends_refresh for the refresh layout.
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.fragment_trends_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.ivPublishLoveStory = finder.findRequiredViewAsType(source, R.id.iv_publish_love_story, "field 'ivPublishLoveStory'", ImageView.class);
    target.ivLoveStoryBg = finder.findRequiredViewAsType(source, R.id.iv_love_story_bg, "field 'ivLoveStoryBg'", ImageView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backIv = finder.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.clHead = finder.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    // The emoticon keyboard is bound like any other view, so its type must match
    // CommentEmoticonsKeyBoard in the layout.
    target.ekBar = finder.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", CommentEmoticonsKeyBoard.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.viewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target becomes null after the first unbind, so calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding its views after unbinding.
    target.title_layout = null;
    target.recyclerView = null;
    target.titleView = null;
    target.statusView = null;
    target.appBarLayout = null;
    target.title_tv = null;
    target.mRefreshLayout = null;
    target.ivPublishLoveStory = null;
    target.ivLoveStoryBg = null;
    target.tvDes = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.backIv = null;
    target.clHead = null;
    target.ekBar = null;
    target.view = null;
    target.viewEmpty = null;

    // Clearing the target last is what marks this binding as used for the check at the top.
    this.target = null;
  }
}
