/*
 * Binds the photo-preview layout, whose root is a RelativeLayout, to a back image, a RoundButton
 * and a HackyViewPager. inflate hands the new root to bind, which checks the three looked-up
 * children in order and throws a NullPointerException naming the first missing ID. The root is
 * exposed twice, through getRoot and through the public rootView field, and both hold the same
 * object.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.ninegrid.preview.HackyViewPager;
import com.mm.framework.widget.RoundButton;

public final class ActivityTrendsphopreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivTopback;

  /**
   * Not found by ID: bind fills it with the root itself, cast to RelativeLayout, so it can never
   * be absent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundButton tvPager;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityTrendsphopreviewBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivTopback, @NonNull RelativeLayout rootView,
      @NonNull RoundButton tvPager, @NonNull HackyViewPager viewPager) {
    this.rootView_ = rootView_;
    this.ivTopback = ivTopback;
    this.rootView = rootView;
    this.tvPager = tvPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTrendsphopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendsphopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trendsphopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendsphopreviewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused as its own child field. A missing
      // iv_topback is still reported first. If the root is not a RelativeLayout, the
      // ClassCastException comes before tv_pager is looked up.
      RelativeLayout rootView_1 = (RelativeLayout) rootView;

      id = R.id.tv_pager;
      RoundButton tvPager = rootView.findViewById(id);
      if (tvPager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTrendsphopreviewBinding((RelativeLayout) rootView, ivTopback, rootView_1,
          tvPager, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
