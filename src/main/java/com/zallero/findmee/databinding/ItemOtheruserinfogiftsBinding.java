/*
 * Binds the item_otheruserinfogifts layout: a RelativeLayout root with two ImageViews, a
 * RoundButton and a TextView. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up iv_newgift, rb_giftnum, roundimageview and tv_giftname in that order and builds
 * the binding only after all four are found. Otherwise it throws a NullPointerException that names
 * the first missing id.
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
import com.mm.framework.widget.RoundButton;

public final class ItemOtheruserinfogiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewgift;

  /**
   * Typed as com.mm.framework.widget.RoundButton here, whereas ItemOtheruserinfogiftlistBinding
   * binds the same id as a TextView.
   */
  @NonNull
  public final RoundButton rbGiftnum;

  @NonNull
  public final ImageView roundimageview;

  @NonNull
  public final TextView tvGiftname;

  private ItemOtheruserinfogiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewgift, @NonNull RoundButton rbGiftnum,
      @NonNull ImageView roundimageview, @NonNull TextView tvGiftname) {
    this.rootView = rootView;
    this.ivNewgift = ivNewgift;
    this.rbGiftnum = rbGiftnum;
    this.roundimageview = roundimageview;
    this.tvGiftname = tvGiftname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtheruserinfogiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserinfogiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_otheruserinfogifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserinfogiftsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.iv_newgift;
      ImageView ivNewgift = rootView.findViewById(id);
      if (ivNewgift == null) {
        break missingId;
      }

      id = R.id.rb_giftnum;
      // The assignment casts to RoundButton, so a layout that declares rb_giftnum with another
      // view type throws ClassCastException here instead of returning null.
      RoundButton rbGiftnum = rootView.findViewById(id);
      if (rbGiftnum == null) {
        break missingId;
      }

      id = R.id.roundimageview;
      ImageView roundimageview = rootView.findViewById(id);
      if (roundimageview == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = rootView.findViewById(id);
      if (tvGiftname == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemOtheruserinfogiftsBinding((RelativeLayout) rootView, ivNewgift, rbGiftnum,
          roundimageview, tvGiftname);
    }
    // For example, a missing tv_giftname yields "Missing required view with ID: " followed by a
    // name ending in id/tv_giftname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
