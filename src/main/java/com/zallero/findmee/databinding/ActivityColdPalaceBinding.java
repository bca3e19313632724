/*
 * Gives typed access to the two required children of the activity_cold_palace layout, a
 * RelativeLayout and a RecyclerView, under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which finds both by id and throws if either is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityColdPalaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coldFinsh;

  @NonNull
  public final RecyclerView haremlist;

  private ActivityColdPalaceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coldFinsh, @NonNull RecyclerView haremlist) {
    this.rootView = rootView;
    this.coldFinsh = coldFinsh;
    this.haremlist = haremlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColdPalaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColdPalaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_cold_palace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColdPalaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cold_finsh is checked before haremlist, so when both are absent the message names
    // cold_finsh.
    missingId: {
      id = R.id.cold_finsh;
      RelativeLayout coldFinsh = rootView.findViewById(id);
      if (coldFinsh == null) {
        break missingId;
      }

      id = R.id.haremlist;
      RecyclerView haremlist = rootView.findViewById(id);
      if (haremlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top view type fails here with
      // ClassCastException.
      return new ActivityColdPalaceBinding((LinearLayout) rootView, coldFinsh, haremlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
