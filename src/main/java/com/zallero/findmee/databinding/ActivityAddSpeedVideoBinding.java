/*
 * Gives typed access to the five required views of activity_add_speed_video: a NoScrollGridView,
 * an ImageView, a RelativeLayout and two TextViews. inflate builds the layout and hands the root
 * to bind. bind returns a binding only when every id is found under a ConstraintLayout root.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.ui.widget.NoScrollGridView;

@SuppressWarnings("unchecked")
public final class ActivityAddSpeedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind is the only creator, and it passes arguments that have all been checked for
   * null.
   */
  private ActivityAddSpeedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView gridview, @NonNull ImageView ivTopback,
      @NonNull RelativeLayout rlTitlebar, @NonNull TextView tvCentertitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.ivTopback = ivTopback;
    this.rlTitlebar = rlTitlebar;
    this.tvCentertitle = tvCentertitle;
    this.tvRight = tvRight;
  }

  /**
   * Returns the root cast to ConstraintLayout in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_add_speed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSpeedVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is updated before each one, so if tv_centertitle alone
      // is absent, four lookups run and that id is the one reported.
      id = R.id.gridview;
      NoScrollGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // All five views were found by this point; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityAddSpeedVideoBinding((ConstraintLayout) rootView, gridview, ivTopback,
          rlTitlebar, tvCentertitle, tvRight);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
