/*
 * Binds the fragment_soul_girl_label_result layout to its root, a hint text view and a recycler
 * view. The inflate methods create the tree and call bind, which looks up the two views by id in
 * order and builds the binding only if both exist; otherwise it throws naming the first absent id.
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

public final class FragmentSoulGirlLabelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after both lookups have passed.
   */
  private FragmentSoulGirlLabelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulGirlLabelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulGirlLabelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_soul_girl_label_result, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulGirlLabelResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If hint_tv is absent, id stays R.id.hint_tv and recycler_view is never searched; if only
    // recycler_view is absent, id holds R.id.recycler_view.
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = (TextView) rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new FragmentSoulGirlLabelResultBinding((ConstraintLayout) rootView, hintTv,
          recyclerView);
    }
    // Converts the id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
