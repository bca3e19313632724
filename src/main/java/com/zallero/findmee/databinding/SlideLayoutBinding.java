/*
 * Binds the slide_layout tree, a RelativeLayout root with a SlideView child and a nested
 * RelativeLayout child, each under its own id. inflate builds the tree, and bind resolves both
 * children, throwing with the resource name of the first one missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.myview.SlideView;

public final class SlideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideView mv;

  @NonNull
  public final RelativeLayout rl;

  private SlideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SlideView mv,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.mv = mv;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is attached below through addView, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.mv;
      SlideView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. The root cast requires a RelativeLayout at the
      // top of the layout, or it throws ClassCastException.
      return new SlideLayoutBinding((RelativeLayout) rootView, mv, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
