/*
 * Binds item_reflect_history, a ConstraintLayout row of five TextViews for fail cause, gold,
 * product, status and time. inflate creates the views and hands the root to bind. bind resolves
 * the five texts in that order and builds the holder only when every one is present. Any absent
 * text stops binding with a NullPointerException naming the first id that failed, so callers can
 * read all five fields without null checks.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemReflectHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemReflectFailCause;

  @NonNull
  public final TextView itemReflectGold;

  @NonNull
  public final TextView itemReflectProduct;

  @NonNull
  public final TextView itemReflectStatus;

  @NonNull
  public final TextView itemReflectTime;

  private ItemReflectHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemReflectFailCause, @NonNull TextView itemReflectGold,
      @NonNull TextView itemReflectProduct, @NonNull TextView itemReflectStatus,
      @NonNull TextView itemReflectTime) {
    this.rootView = rootView;
    this.itemReflectFailCause = itemReflectFailCause;
    this.itemReflectGold = itemReflectGold;
    this.itemReflectProduct = itemReflectProduct;
    this.itemReflectStatus = itemReflectStatus;
    this.itemReflectTime = itemReflectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReflectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReflectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reflect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReflectHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each id is stored before its lookup so the failing one survives the break. For example, if
    // item_reflect_gold is absent, id holds it, and product, status and time are never searched.
    missingId: {
      id = R.id.item_reflect_fail_cause;
      TextView itemReflectFailCause = rootView.findViewById(id);
      if (itemReflectFailCause == null) {
        break missingId;
      }

      id = R.id.item_reflect_gold;
      TextView itemReflectGold = rootView.findViewById(id);
      if (itemReflectGold == null) {
        break missingId;
      }

      id = R.id.item_reflect_product;
      TextView itemReflectProduct = rootView.findViewById(id);
      if (itemReflectProduct == null) {
        break missingId;
      }

      id = R.id.item_reflect_status;
      TextView itemReflectStatus = rootView.findViewById(id);
      if (itemReflectStatus == null) {
        break missingId;
      }

      id = R.id.item_reflect_time;
      TextView itemReflectTime = rootView.findViewById(id);
      if (itemReflectTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed, so a wrong root
      // type fails with ClassCastException at this point.
      return new ItemReflectHistoryBinding((ConstraintLayout) rootView, itemReflectFailCause,
          itemReflectGold, itemReflectProduct, itemReflectStatus, itemReflectTime);
    }
    // id still refers to the lookup that returned null, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
