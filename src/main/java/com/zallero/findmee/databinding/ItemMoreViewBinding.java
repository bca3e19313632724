/*
 * Binds the item_more_view layout, a LinearLayout root holding a nested ll_load_data LinearLayout
 * and a tv_end text. bind resolves the two children in that order, and both inflate methods go
 * through it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadData;

  @NonNull
  public final TextView tvEnd;

  private ItemMoreViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadData,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.llLoadData = llLoadData;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's LayoutParams; addView does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.item_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // If ll_load_data is missing, tv_end is never looked up, and the exception names
      // ll_load_data.
      id = R.id.ll_load_data;
      LinearLayout llLoadData = rootView.findViewById(id);
      if (llLoadData == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, which is a separate requirement from the nested
      // ll_load_data also being one.
      return new ItemMoreViewBinding((LinearLayout) rootView, llLoadData, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
