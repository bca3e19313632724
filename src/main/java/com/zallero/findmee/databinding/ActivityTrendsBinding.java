/*
 * Binds the trends layout, whose root is a ConstraintLayout, to three typed child views: a close
 * image, a ViewPager and a ScaleTabLayout. inflate loads the layout and delegates to bind. bind
 * looks the children up in a fixed order and throws a NullPointerException naming the first absent
 * ID, so a returned binding never has a null field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public final class ActivityTrendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendListClose;

  @NonNull
  public final ViewPager trendsPager;

  @NonNull
  public final ScaleTabLayout trendsTabLayout;

  /**
   * Private; instances come only from bind, after all three lookups have succeeded.
   */
  private ActivityTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendListClose, @NonNull ViewPager trendsPager,
      @NonNull ScaleTabLayout trendsTabLayout) {
    this.rootView = rootView;
    this.friendListClose = friendListClose;
    this.trendsPager = trendsPager;
    this.trendsTabLayout = trendsTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout parameters; the addView
    // below attaches the root when asked, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its ID.
    int id;
    // If friend_list_close is found but trends_pager is not, id is R.id.trends_pager at the break
    // and the message names that ID; trends_tab_layout is then never looked up.
    missingId: {
      id = R.id.friend_list_close;
      ImageView friendListClose = rootView.findViewById(id);
      if (friendListClose == null) {
        break missingId;
      }

      id = R.id.trends_pager;
      ViewPager trendsPager = rootView.findViewById(id);
      if (trendsPager == null) {
        break missingId;
      }

      id = R.id.trends_tab_layout;
      ScaleTabLayout trendsTabLayout = rootView.findViewById(id);
      if (trendsTabLayout == null) {
        break missingId;
      }

      return new ActivityTrendsBinding((ConstraintLayout) rootView, friendListClose, trendsPager,
          trendsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
