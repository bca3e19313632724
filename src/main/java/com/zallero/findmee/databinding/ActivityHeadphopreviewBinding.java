/*
 * Resolves the five views of a RelativeLayout-rooted layout, including a HackyViewPager and a
 * RoundButton, into final fields. inflate creates the tree and passes it to bind. bind finds each
 * ID in turn and either builds the instance or throws, naming the first ID it could not find.
 * getRoot returns the same RelativeLayout that bind received.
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

public final class ActivityHeadphopreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopaccusationuser;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final ImageView ivTopmore;

  @NonNull
  public final RoundButton tvPager;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityHeadphopreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopaccusationuser, @NonNull ImageView ivTopback,
      @NonNull ImageView ivTopmore, @NonNull RoundButton tvPager,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.ivTopaccusationuser = ivTopaccusationuser;
    this.ivTopback = ivTopback;
    this.ivTopmore = ivTopmore;
    this.tvPager = tvPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadphopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadphopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the root joins the parent
    // at most once. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_headphopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadphopreviewBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups sit in one labelled block, so the single throw after it serves every
    // failure. The null checks do not catch a view of an unrelated class under one of these IDs;
    // that throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.iv_topaccusationuser;
      ImageView ivTopaccusationuser = rootView.findViewById(id);
      if (ivTopaccusationuser == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.iv_topmore;
      ImageView ivTopmore = rootView.findViewById(id);
      if (ivTopmore == null) {
        break missingId;
      }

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

      // The views found must be of the declared classes or their subclasses. The root cast
      // requires the layout's top element to be a RelativeLayout.
      return new ActivityHeadphopreviewBinding((RelativeLayout) rootView, ivTopaccusationuser,
          ivTopback, ivTopmore, tvPager, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
