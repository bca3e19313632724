/*
 * Binds the item_search_result_load_more layout, a LinearLayout root holding a TextView and a
 * ProgressBar, to a small immutable holder. The inflate overloads inflate the tree and pass it to
 * bind. bind checks load_tv first and then progress_view, and throws with the name of the first
 * one it does not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemSearchResultLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadTv;

  @NonNull
  public final ProgressBar progressView;

  private ItemSearchResultLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView loadTv,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.loadTv = loadTv;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root is added only by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultLoadMoreBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.load_tv;
      TextView loadTv = rootView.findViewById(id);
      if (loadTv == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after both
      // lookups pass.
      return new ItemSearchResultLoadMoreBinding((LinearLayout) rootView, loadTv, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
