/*
 * Binds the item_giftshop layout, a RelativeLayout root holding two ImageViews and two TextViews.
 * inflate loads the layout and always passes the root to bind. bind looks up the four children in
 * a fixed order and only then calls the private constructor. A returned binding therefore has
 * every field set, and since the fields are final they never change.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemGiftshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivNewgift;

  @NonNull
  public final TextView tvGiftname;

  @NonNull
  public final TextView tvGiftprice;

  private ItemGiftshopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivNewgift, @NonNull TextView tvGiftname, @NonNull TextView tvGiftprice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivNewgift = ivNewgift;
    this.tvGiftname = tvGiftname;
    this.tvGiftprice = tvGiftprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent but not attaching lets the inflater resolve layout params against it.
    // The manual addView below then attaches the view only when the caller asks, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_giftshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftshopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup jumps straight past the return, with id still holding the id just tried.
    // Reaching the return means all four children were found.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_newgift;
      ImageView ivNewgift = rootView.findViewById(id);
      if (ivNewgift == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = rootView.findViewById(id);
      if (tvGiftname == null) {
        break missingId;
      }

      id = R.id.tv_giftprice;
      TextView tvGiftprice = rootView.findViewById(id);
      if (tvGiftprice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemGiftshopBinding((RelativeLayout) rootView, ivGift, ivNewgift, tvGiftname,
          tvGiftprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
