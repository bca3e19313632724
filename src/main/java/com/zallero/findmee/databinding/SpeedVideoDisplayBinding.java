/*
 * Binds the speed_video_display layout: a ConstraintLayout root plus the views
 * image_display_imageview, iv_close, iv_display_voice and line1, all held in final fields set by
 * the private constructor. Callers get an instance only through inflate or bind. inflate creates
 * the tree from the layout and delegates to bind, which throws if any of the four ids is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class SpeedVideoDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDisplayImageview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisplayVoice;

  @NonNull
  public final View line1;

  private SpeedVideoDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDisplayImageview, @NonNull ImageView ivClose,
      @NonNull ImageView ivDisplayVoice, @NonNull View line1) {
    this.rootView = rootView;
    this.imageDisplayImageview = imageDisplayImageview;
    this.ivClose = ivClose;
    this.ivDisplayVoice = ivDisplayVoice;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is deferred to addView so the value handed to bind is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.speed_video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedVideoDisplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the first one in this
      // sequence is the one reported.
      id = R.id.image_display_imageview;
      ImageView imageDisplayImageview = rootView.findViewById(id);
      if (imageDisplayImageview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_display_voice;
      ImageView ivDisplayVoice = rootView.findViewById(id);
      if (ivDisplayVoice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      return new SpeedVideoDisplayBinding((ConstraintLayout) rootView, imageDisplayImageview,
          ivClose, ivDisplayVoice, line1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
