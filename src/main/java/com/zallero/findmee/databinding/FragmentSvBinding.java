/*
 * Gives fragment_sv's views to code as typed fields: a floating LinearLayout, an image view, two
 * RecyclerViews and a SwipeRefreshLayout inside a ConstraintLayout root. inflate creates the tree
 * and delegates to bind, which finds each view by ID and throws if any is absent. Otherwise bind
 * builds the binding. The fields are final and set only in the private constructor, so a binding
 * refers to the same view instances for its whole life.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentSvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callVideoFloat;

  @NonNull
  public final ImageView ivAccosted;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RecyclerView rcAccosted;

  @NonNull
  public final SwipeRefreshLayout rf;

  private FragmentSvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callVideoFloat, @NonNull ImageView ivAccosted,
      @NonNull RecyclerView rc, @NonNull RecyclerView rcAccosted,
      @NonNull SwipeRefreshLayout rf) {
    this.rootView = rootView;
    this.callVideoFloat = callVideoFloat;
    this.ivAccosted = ivAccosted;
    this.rc = rc;
    this.rcAccosted = rcAccosted;
    this.rf = rf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to generate layout parameters from, so the
    // root's layout_ attributes are dropped and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The five lookups run in this order, so when several views are absent the exception names
      // the earliest one in this sequence, starting with callVideoFloat.
      id = R.id.callVideoFloat;
      LinearLayout callVideoFloat = rootView.findViewById(R.id.callVideoFloat);
      if (callVideoFloat == null) {
        break missingId;
      }

      id = R.id.iv_accosted;
      ImageView ivAccosted = rootView.findViewById(R.id.iv_accosted);
      if (ivAccosted == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(R.id.rc);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rc_accosted;
      RecyclerView rcAccosted = rootView.findViewById(R.id.rc_accosted);
      if (rcAccosted == null) {
        break missingId;
      }

      id = R.id.rf;
      SwipeRefreshLayout rf = rootView.findViewById(R.id.rf);
      if (rf == null) {
        break missingId;
      }

      return new FragmentSvBinding((ConstraintLayout) rootView, callVideoFloat, ivAccosted, rc,
          rcAccosted, rf);
    }
    // This is reached only through a break. The NullPointerException carries the full resource
    // name of the ID recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
