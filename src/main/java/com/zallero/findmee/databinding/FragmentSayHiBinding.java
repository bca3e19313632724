/*
 * Binds the fragment_say_hi layout to typed fields. Both inflate overloads build the tree and pass
 * its root to bind, which finds the four required child views by id and stores them with the
 * ConstraintLayout root in one immutable holder. A tree missing any of those ids fails in bind
 * with a NullPointerException naming the first missing id, whether the tree came from inflate or
 * was handed in directly.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentSayHiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noneDataView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvPrompt;

  private FragmentSayHiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noneDataView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.noneDataView = noneDataView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so this returns the inflated
    // root rather than the parent. With attachToParent true the parent must not be null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSayHiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // Every lookup first stores its id, so a break leaves id holding the view that was not found.
    // With both rv_list and tv_prompt absent, only rv_list is reported, because the checks run in
    // this order.
    missingId: {
      id = R.id.none_data_view;
      LinearLayout noneDataView = rootView.findViewById(id);
      if (noneDataView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new FragmentSayHiBinding((ConstraintLayout) rootView, noneDataView, rvList,
          swipeRefresh, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
