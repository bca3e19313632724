/*
 * Binds the head-banner layout's pager and tab strip to typed fields beside its LinearLayout root.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up the ViewPager and then the CommonTabLayout, and throws if either is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.mm.framework.tablayout.CommonTabLayout;

public final class HeadBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager headBannerPager;

  @NonNull
  public final CommonTabLayout headBannerTab;

  private HeadBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager headBannerPager, @NonNull CommonTabLayout headBannerTab) {
    this.rootView = rootView;
    this.headBannerPager = headBannerPager;
    this.headBannerTab = headBannerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens in addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_banner_pager;
      ViewPager headBannerPager = rootView.findViewById(id);
      if (headBannerPager == null) {
        break missingId;
      }

      id = R.id.head_banner_tab;
      CommonTabLayout headBannerTab = rootView.findViewById(id);
      if (headBannerTab == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new HeadBannerViewBinding((LinearLayout) rootView, headBannerPager, headBannerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
