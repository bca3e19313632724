/*
 * Inflates or wraps the dialog_both_love_animate layout and exposes its FrameLayout root, an
 * SVGAImageView and a TextView as typed final fields. Both inflate overloads end in bind. bind
 * checks that each child exists before it calls the private constructor, so every field of a
 * returned instance is non-null. A missing child stops it with an exception naming that child's
 * id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogBothLoveAnimateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so this field and getRoot return one view.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvCount;

  private DialogBothLoveAnimateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull SVGAImageView svgaIv, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.svgaIv = svgaIv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBothLoveAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBothLoveAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_both_love_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBothLoveAnimateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a FrameLayout; no id lookup
      // is done for the root.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.svga_iv;
      SVGAImageView svgaIv = rootView.findViewById(id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogBothLoveAnimateBinding((FrameLayout) rootView, flLayout, svgaIv, tvCount);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
