/*
 * Wraps the inflated empty_official_message_no_data layout in a ViewBinding whose only content is
 * its LinearLayout root, with no child views to look up. Inflation goes through the three-argument
 * inflate, which hands the new view to bind, and bind is also the entry point for a view that was
 * inflated elsewhere.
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

public final class EmptyOfficialMessageNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyOfficialMessageNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOfficialMessageNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOfficialMessageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than to the inflater, so the view is passed to
    // bind whether or not it was added.
    View root = inflater.inflate(R.layout.empty_official_message_no_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOfficialMessageNoDataBinding bind(@NonNull View rootView) {
    // Guards against a null argument that slips past the annotation; the exception message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Expects the layout's root to be a LinearLayout; any other class throws ClassCastException
    // here.
    return new EmptyOfficialMessageNoDataBinding((LinearLayout) rootView);
  }
}
