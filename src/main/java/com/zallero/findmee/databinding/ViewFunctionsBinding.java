/*
 * Binds the view_functions layout by inflating it straight into a required parent, so the
 * binding's root is that parent, not a new view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ViewFunctionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView gvFunctions;

  private ViewFunctionsBinding(@NonNull View rootView, @NonNull GridView gvFunctions) {
    this.rootView = rootView;
    this.gvFunctions = gvFunctions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, because there is no standalone root to hold.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent.
    inflater.inflate(R.layout.view_functions, parent);
    // bind receives the parent, so gv_functions is searched among its children and getRoot returns
    // the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewFunctionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_functions;
      GridView gvFunctions = rootView.findViewById(id);
      if (gvFunctions == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any parent type is accepted.
      return new ViewFunctionsBinding(rootView, gvFunctions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
