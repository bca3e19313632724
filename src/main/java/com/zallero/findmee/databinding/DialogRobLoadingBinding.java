/*
 * Binds the dialog_rob_loading layout: a ConstraintLayout root with a single SVGAImageView.
 * inflate builds the tree, and bind finds the image view by id. bind throws NullPointerException
 * naming svga_img if that view is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogRobLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaImg;

  private DialogRobLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaImg) {
    this.rootView = rootView;
    this.svgaImg = svgaImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the returned view is the layout root, not parent. Attaching, when asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_rob_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.svga_img;
      // findViewById searches the root and all its descendants, so svga_img may sit at any depth.
      SVGAImageView svgaImg = (SVGAImageView) rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRobLoadingBinding((ConstraintLayout) rootView, svgaImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
