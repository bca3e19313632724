/*
 * Binds the head-preview layout, a RelativeLayout root holding two image views, cover and
 * recordPreview. inflate inflates it detached, adds it to parent only on request, and binds the
 * inflated root. bind checks both ids before building the binding.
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

public final class ViewUserheadpreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView recordPreview;

  private ViewUserheadpreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView recordPreview) {
    this.rootView = rootView;
    this.cover = cover;
    this.recordPreview = recordPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserheadpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserheadpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is returned here regardless of parent, because attach is false. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_userheadpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserheadpreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.record_preview;
      // cover is checked first, so when both ids are absent the message names cover.
      ImageView recordPreview = rootView.findViewById(id);
      if (recordPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewUserheadpreviewBinding((RelativeLayout) rootView, cover, recordPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
