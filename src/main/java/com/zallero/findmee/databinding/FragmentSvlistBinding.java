/*
 * Binds the R.layout.fragment_svlist layout, whose root must be a FrameLayout, to a typed
 * reference to its single RecyclerView. inflate creates the view tree and bind checks that the
 * list is present before wrapping it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentSvlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rc;

  private FragmentSvlistBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.rc = rc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; inflating unattached and then adding
    // still lets a non-null parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_svlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvlistBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean R.id.rc was not found, so the exception message
    // always names rc. A root that is not a FrameLayout fails the cast on the return line instead.
    missingId: {
      id = R.id.rc;
      RecyclerView rc = (RecyclerView) rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      return new FragmentSvlistBinding((FrameLayout) rootView, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
