/*
 * Typed binding for the activity_account_manager layout, whose only required view is
 * stv_unregister. inflate creates the layout and passes its root to bind. bind returns the binding
 * when that view is found under a LinearLayout root, and otherwise throws a NullPointerException
 * naming the missing id.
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
import com.mm.framework.widget.SuperTextView;

@SuppressWarnings("unchecked")
public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvUnregister;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvUnregister) {
    this.rootView = rootView;
    this.stvUnregister = stvUnregister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true. The view is added by hand after
    // inflating, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.stv_unregister;
      SuperTextView stvUnregister = rootView.findViewById(id);
      if (stvUnregister == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type raises
      // ClassCastException rather than the missing-view exception.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, stvUnregister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
