/*
 * Gives typed access to the activity_choose_id layout: a ConstraintLayout root holding an
 * ImageView, a plain View, a RecyclerView and a TextView. inflate builds the tree and passes it to
 * bind. bind finds all four children by id before constructing the binding, and throws at the
 * first one that is absent.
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

public final class ActivityChooseIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Declared as plain View, so no cast is applied and any view class with the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull View line, @NonNull RecyclerView rc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.line = line;
    this.rc = rc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the root's layout params. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rc;
      // The result is cast to RecyclerView on assignment. A view of another class under rc throws
      // ClassCastException.
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast fails after the four lookups
      // succeed.
      return new ActivityChooseIdBinding((ConstraintLayout) rootView, ivLeft, line, rc, tvTitle);
    }
    // If rc is missing, id still equals R.id.rc when the block exits, so the message names rc and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
