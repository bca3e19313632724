/*
 * Binds the item_productsbean layout, which has a ConstraintLayout root and five child views, one
 * of them the custom OriginalText. inflate builds the view tree and hands it to bind. bind looks
 * up the children in a fixed order, stops at the first one not found and throws with that view's
 * resource name. The root is exposed twice, through getRoot and through payMoneyItemLayout.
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
import com.zallero.findmee.home.ui.widget.OriginalText;

public final class ItemProductsbeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payMoneyAddition;

  /**
   * Holds the same object as rootView, not a separate child; bind assigns it by casting the root,
   * not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout payMoneyItemLayout;

  @NonNull
  public final TextView payMoneyNow;

  @NonNull
  public final OriginalText payMoneyOriginal;

  @NonNull
  public final TextView payMoneyRMB;

  @NonNull
  public final TextView payMoneyType;

  private ItemProductsbeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payMoneyAddition, @NonNull ConstraintLayout payMoneyItemLayout,
      @NonNull TextView payMoneyNow, @NonNull OriginalText payMoneyOriginal,
      @NonNull TextView payMoneyRMB, @NonNull TextView payMoneyType) {
    this.rootView = rootView;
    this.payMoneyAddition = payMoneyAddition;
    this.payMoneyItemLayout = payMoneyItemLayout;
    this.payMoneyNow = payMoneyNow;
    this.payMoneyOriginal = payMoneyOriginal;
    this.payMoneyRMB = payMoneyRMB;
    this.payMoneyType = payMoneyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsbeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params; attachment happens
   * through addView. attachToParent set to true therefore requires a non-null parent.
   */
  @NonNull
  public static ItemProductsbeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_productsbean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsbeanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pay_money_addition;
      TextView payMoneyAddition = rootView.findViewById(id);
      if (payMoneyAddition == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused directly, so this step can never take the
      // break. A root that is not a ConstraintLayout fails here with ClassCastException before any
      // later child is checked.
      ConstraintLayout payMoneyItemLayout = (ConstraintLayout) rootView;

      id = R.id.pay_money_now;
      TextView payMoneyNow = rootView.findViewById(id);
      if (payMoneyNow == null) {
        break missingId;
      }

      id = R.id.pay_money_original;
      OriginalText payMoneyOriginal = rootView.findViewById(id);
      if (payMoneyOriginal == null) {
        break missingId;
      }

      id = R.id.pay_money_RMB;
      TextView payMoneyRMB = rootView.findViewById(id);
      if (payMoneyRMB == null) {
        break missingId;
      }

      id = R.id.pay_money_type;
      TextView payMoneyType = rootView.findViewById(id);
      if (payMoneyType == null) {
        break missingId;
      }

      return new ItemProductsbeanBinding((ConstraintLayout) rootView, payMoneyAddition,
          payMoneyItemLayout, payMoneyNow, payMoneyOriginal, payMoneyRMB, payMoneyType);
    }
    // For example, if pay_money_RMB is absent, the earlier lookups succeed and id was last set to
    // R.id.pay_money_RMB. getResourceName yields that entry, and pay_money_type is never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
