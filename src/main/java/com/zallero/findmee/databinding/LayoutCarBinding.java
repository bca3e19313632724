/*
 * Binds the layout_car layout, whose root is a LinearLayout, to two SVGAImageView views, svg1 and
 * svg2. inflate builds the layout and hands it to bind, which looks up svg1 and then svg2 and
 * throws naming the first one absent. Otherwise bind returns a binding through the private
 * constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svg1;

  @NonNull
  public final SVGAImageView svg2;

  private LayoutCarBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView svg1,
      @NonNull SVGAImageView svg2) {
    this.rootView = rootView;
    this.svg1 = svg1;
    this.svg2 = svg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added to it directly
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.svg1;
      SVGAImageView svg1 = rootView.findViewById(id);
      if (svg1 == null) {
        break missingId;
      }

      id = R.id.svg2;
      SVGAImageView svg2 = rootView.findViewById(id);
      if (svg2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutCarBinding((LinearLayout) rootView, svg1, svg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
