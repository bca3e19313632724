/*
 * Binds dialog_harem_conferring: a ConstraintLayout root with a text view and a RecyclerView. bind
 * checks conferring_tv, then recycler_view, and fails on the first absent one. The binding only
 * holds the views and sets no adapter or layout manager, so callers must configure recyclerView
 * themselves.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogHaremConferringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conferringTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the sole caller.
   */
  private DialogHaremConferringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conferringTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.conferringTv = conferringTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaremConferringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaremConferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root, then attaches manually if requested;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_harem_conferring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaremConferringBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.conferring_tv;
      TextView conferringTv = rootView.findViewById(id);
      if (conferringTv == null) {
        break missingId;
      }

      // recycler_view is checked second, so when both views are absent the error names
      // conferring_tv.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new DialogHaremConferringBinding((ConstraintLayout) rootView, conferringTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
