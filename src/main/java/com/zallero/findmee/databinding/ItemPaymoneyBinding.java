/*
 * Binds the item_paymoney layout and exposes its two TextViews, product_head_coin and tv_money,
 * under a ConstraintLayout root. The inflate overloads inflate that layout and pass the root to
 * bind, which checks that each child exists before building the object.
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

public final class ItemPaymoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productHeadCoin;

  @NonNull
  public final TextView tvMoney;

  private ItemPaymoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productHeadCoin, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.productHeadCoin = productHeadCoin;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater; the view is added to parent separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_paymoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymoneyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first absent id breaks here with id still set, and the
    // lines after the block turn it into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.product_head_coin;
      TextView productHeadCoin = (TextView) rootView.findViewById(id);
      if (productHeadCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Only reached when both TextViews were found.
      return new ItemPaymoneyBinding((ConstraintLayout) rootView, productHeadCoin, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
