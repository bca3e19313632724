/*
 * Binds the soul_matching_user_banner tree, a RelativeLayout root with one CustomViewPager child
 * reached through mzbannerVp. inflate creates the tree and hands its root to bind. bind also
 * accepts a root inflated elsewhere, and in both cases it returns a binding only when the pager is
 * found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.soul.view.banner.CustomViewPager;

public final class SoulMatchingUserBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager mzbannerVp;

  private SoulMatchingUserBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager mzbannerVp) {
    this.rootView = rootView;
    this.mzbannerVp = mzbannerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulMatchingUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulMatchingUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soul_matching_user_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulMatchingUserBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.mzbanner_vp;
      CustomViewPager mzbannerVp = rootView.findViewById(id);
      if (mzbannerVp == null) {
        break missingId;
      }

      return new SoulMatchingUserBannerBinding((RelativeLayout) rootView, mzbannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absence of a required view is reported as a NullPointerException rather than a dedicated
    // exception type, with the id's resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
