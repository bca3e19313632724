/*
 * Wraps the speed_display layout, keeping its ConstraintLayout root and four children as final
 * fields so callers reach them without their own lookups. Both inflate overloads build the tree
 * and pass it to bind, which looks up each child by id and builds an instance only when all are
 * found. bind also accepts a tree inflated elsewhere.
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

public final class SpeedDisplayBinding implements ViewBinding {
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

  private SpeedDisplayBinding(@NonNull ConstraintLayout rootView,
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
  public static SpeedDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps root pointing at
    // the layout's own root rather than the parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.speed_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDisplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new SpeedDisplayBinding((ConstraintLayout) rootView, imageDisplayImageview, ivClose,
          ivDisplayVoice, line1);
    }
    // Only reached through a break, so id names the lookup that failed, for example iv_close when
    // image_display_imageview was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
