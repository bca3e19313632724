/*
 * Binds the activity_set_phrase layout, a ConstraintLayout root with a back button, a
 * ScaleTabLayout, a title frame and a ViewPager, to typed fields. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the six children by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

/**
 * Instances are immutable holders; changing a view's contents is done through the fields, not
 * through this class.
 */
public final class ActivitySetPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScaleTabLayout scaleTab;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind once all six children are known to be non-null.
   */
  private ActivitySetPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ScaleTabLayout scaleTab, @NonNull FrameLayout title, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.scaleTab = scaleTab;
    this.title = title;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_set_phrase, parent, false);
    // With the flag true the parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhraseBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent lookup so that a break leaves the failing ID available after the
    // block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scale_tab;
      ScaleTabLayout scaleTab = (ScaleTabLayout) rootView.findViewById(id);
      if (scaleTab == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = (FrameLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup, so only its absence, not its type, can fail.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new ActivitySetPhraseBinding((ConstraintLayout) rootView, ivBack, scaleTab, title,
          tvTitle, view, viewPager);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
