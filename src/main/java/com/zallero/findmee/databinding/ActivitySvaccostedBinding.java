/*
 * Binds the activity_svaccosted layout: a ConstraintLayout root with a back ImageView, a plain
 * View called line, a RecyclerView and a TextView. inflate builds the tree detached and hands it
 * to bind. bind requires all four ids to be present and otherwise throws NullPointerException
 * naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivitySvaccostedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as View, so the line entry may be any view class and only its presence is checked.
   */
  @NonNull
  public final View line;

  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tv;

  private ActivitySvaccostedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull RecyclerView rc, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.rc = rc;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvaccostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvaccostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_svaccosted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvaccostedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order iv_back, line, rc, tv; if rc and tv were both missing, the message
    // would name rc.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast of rootView assumes it is the layout root; any other view type causes
      // ClassCastException.
      return new ActivitySvaccostedBinding((ConstraintLayout) rootView, ivBack, line, rc, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
