/*
 * Collects the three views of layout_recommend_music_search_head, an ImageView and two TextViews,
 * into one object rooted at a ConstraintLayout. Both inflate overloads build the view tree and
 * finish through bind, so the attached and detached paths get the same missing-view check. bind
 * looks up iv_search_empty_tup, tv_search_empty_tip and tv_type in that order and stops at the
 * first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutRecommendMusicSearchHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after R.id.iv_search_empty_tup; renaming the id in the layout means changing the
   * lookup in bind and this field together.
   */
  @NonNull
  public final ImageView ivSearchEmptyTup;

  @NonNull
  public final TextView tvSearchEmptyTip;

  @NonNull
  public final TextView tvType;

  private LayoutRecommendMusicSearchHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchEmptyTup, @NonNull TextView tvSearchEmptyTip,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSearchEmptyTup = ivSearchEmptyTup;
    this.tvSearchEmptyTip = tvSearchEmptyTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendMusicSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendMusicSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_music_search_head, parent, false);
    // When attachToParent is true, the root is added carrying the layout params computed from
    // parent during inflation, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendMusicSearchHeadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_search_empty_tup;
      ImageView ivSearchEmptyTup = rootView.findViewById(id);
      if (ivSearchEmptyTup == null) {
        break missingId;
      }

      id = R.id.tv_search_empty_tip;
      TextView tvSearchEmptyTip = rootView.findViewById(id);
      if (tvSearchEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new LayoutRecommendMusicSearchHeadBinding((ConstraintLayout) rootView, ivSearchEmptyTup,
          tvSearchEmptyTip, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
