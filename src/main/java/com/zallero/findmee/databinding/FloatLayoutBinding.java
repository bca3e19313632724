/*
 * Binds the float_layout layout, holding its LinearLayout root, an ImageView and an SVGAImageView
 * from the svgaplayer library, all found by id. inflate creates the view and hands it to bind,
 * which returns a binding only when both child ids resolve and otherwise throws naming the first
 * missing one.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FloatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatClose;

  /**
   * Must be an SVGAImageView in the layout; a plain ImageView with this id would make the lookup
   * throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView floatImage;

  private FloatLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatClose,
      @NonNull SVGAImageView floatImage) {
    this.rootView = rootView;
    this.floatClose = floatClose;
    this.floatImage = floatImage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the step below.
    View root = inflater.inflate(R.layout.float_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // float_close is checked first, so if both views are missing the message names float_close.
      id = R.id.float_close;
      ImageView floatClose = rootView.findViewById(id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_image;
      SVGAImageView floatImage = rootView.findViewById(id);
      if (floatImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FloatLayoutBinding((LinearLayout) rootView, floatClose, floatImage);
    }
    // Example: with float_close found and float_image absent, id holds R.id.float_image and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
