/*
 * Binds the hot-section layout, whose only required child is a ViewPager, to a typed field beside
 * its FrameLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and call bind. bind looks up the pager and, when the lookup returns null, throws an exception
 * naming its resource.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;

public final class HeadHotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager fragmentMainPager;

  private HeadHotLayoutBinding(@NonNull FrameLayout rootView, @NonNull ViewPager fragmentMainPager) {
    this.rootView = rootView;
    this.fragmentMainPager = fragmentMainPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHotLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the pager is missing.
    int id;
    missingId: {
      id = R.id.fragment_main_pager;
      ViewPager fragmentMainPager = rootView.findViewById(id);
      if (fragmentMainPager == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root. A root of another type throws ClassCastException
      // instead of the missing-view error.
      return new HeadHotLayoutBinding((FrameLayout) rootView, fragmentMainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
