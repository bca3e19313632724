/*
 * Assigns each @BindView field of LoveStoryActivity by view id when constructed, and sets them all
 * back to null in unbind. The binding keeps a reference to its activity until unbind, and a second
 * unbind call fails.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;

public class LoveStoryActivity_ViewBinding<T extends LoveStoryActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup here is required: Butter Knife's Finder throws if the id is not found in source,
   * and the quoted field name appears in that error message.
   */
  public LoveStoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title_layout = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    // The typed lookups also cast the view to the given class, so a layout whose view has a
    // different type fails here instead of later.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.statusView = finder.findRequiredView(source, R.id.statusbar_view, "field 'statusView'");
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.fragment_trends_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.ivPublishLoveStory = finder.findRequiredViewAsType(source, R.id.iv_publish_love_story, "field 'ivPublishLoveStory'", ImageView.class);
    target.ivLoveStoryBg = finder.findRequiredViewAsType(source, R.id.iv_love_story_bg, "field 'ivLoveStoryBg'", ImageView.class);
    target.tvLoveStoryDes = finder.findRequiredViewAsType(source, R.id.tv_love_story_des, "field 'tvLoveStoryDes'", TextView.class);
    target.llHeard = finder.findRequiredViewAsType(source, R.id.ll_heard, "field 'llHeard'", LinearLayout.class);
    target.ivHeardIcon = finder.findRequiredViewAsType(source, R.id.iv_heard_icon, "field 'ivHeardIcon'", ImageView.class);
    target.tvHeardCount = finder.findRequiredViewAsType(source, R.id.tv_heard_count, "field 'tvHeardCount'", TextView.class);
    target.backIv = finder.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.ivMyLoveStory = finder.findRequiredViewAsType(source, R.id.iv_my_love_story, "field 'ivMyLoveStory'", ImageView.class);
  }

  /**
   * May be called only once. After the first call the target reference is gone, so the check below
   * throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the activity's references to its views, matching each
    // assignment made in the constructor.
    target.title_layout = null;
    target.recyclerView = null;
    target.titleView = null;
    target.statusView = null;
    target.appBarLayout = null;
    target.title_tv = null;
    target.mRefreshLayout = null;
    target.ivPublishLoveStory = null;
    target.ivLoveStoryBg = null;
    target.tvLoveStoryDes = null;
    target.llHeard = null;
    target.ivHeardIcon = null;
    target.tvHeardCount = null;
    target.backIv = null;
    target.ivMyLoveStory = null;

    // Clearing target marks this binding as used up and drops its reference to the activity.
    this.target = null;
  }
}
