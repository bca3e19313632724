/*
 * Binds an item_giftchose layout, a RelativeLayout root with two ImageViews and two TextViews
 * found by id. inflate produces the tree and hands its root to bind, which checks iv_gift,
 * iv_newgift, tv_giftname and tv_giftprice in that order. A complete set yields a binding whose
 * fields are all non-null. Otherwise the first absent id is named in the thrown exception.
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

public final class ItemGiftchoseBinding implements ViewBinding {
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

  private ItemGiftchoseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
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
  public static ItemGiftchoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftchoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the parent only shapes the root's layout params. addView
    // runs below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_giftchose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftchoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If iv_newgift is absent, id already holds R.id.iv_newgift when the break fires, so the
    // message names iv_newgift and not the earlier iv_gift.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_newgift;
      ImageView ivNewgift = rootView.findViewById(R.id.iv_newgift);
      if (ivNewgift == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = rootView.findViewById(R.id.tv_giftname);
      if (tvGiftname == null) {
        break missingId;
      }

      id = R.id.tv_giftprice;
      TextView tvGiftprice = rootView.findViewById(R.id.tv_giftprice);
      if (tvGiftprice == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A root that is not a RelativeLayout fails here
      // with ClassCastException even when every id exists.
      return new ItemGiftchoseBinding((RelativeLayout) rootView, ivGift, ivNewgift, tvGiftname,
          tvGiftprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
