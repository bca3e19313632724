/*
 * Binds an item_gift_gridview layout whose RelativeLayout root holds six looked-up views: two
 * ImageViews, a SquareImageView, a nested RelativeLayout and two TextViews. inflate builds the
 * tree and calls bind. bind checks the ids in field order, stops at the first missing one to throw
 * with its name, and otherwise builds the binding. itemLayout is not looked up; it is the root
 * itself, so it and getRoot() are one object.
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
import com.mm.framework.widget.SquareImageView;

public final class ItemGiftGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customAdd;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SquareImageView ivGift;

  @NonNull
  public final RelativeLayout ivGiftWrap;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvGiftname;

  @NonNull
  public final TextView tvGiftprice;

  private ItemGiftGridviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customAdd,
      @NonNull RelativeLayout itemLayout, @NonNull SquareImageView ivGift,
      @NonNull RelativeLayout ivGiftWrap, @NonNull ImageView ivMark, @NonNull TextView tvGiftname,
      @NonNull TextView tvGiftprice) {
    this.rootView = rootView;
    this.customAdd = customAdd;
    this.itemLayout = itemLayout;
    this.ivGift = ivGift;
    this.ivGiftWrap = ivGiftWrap;
    this.ivMark = ivMark;
    this.tvGiftname = tvGiftname;
    this.tvGiftprice = tvGiftprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGridviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_add;
      ImageView customAdd = rootView.findViewById(R.id.custom_add);
      if (customAdd == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type throws ClassCastException
      // here and the later ids are never checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // The view with id iv_gift must be a SquareImageView. A plain ImageView there would throw
      // ClassCastException on this assignment rather than the missing-view error.
      id = R.id.iv_gift;
      SquareImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_wrap;
      RelativeLayout ivGiftWrap = rootView.findViewById(R.id.iv_gift_wrap);
      if (ivGiftWrap == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(R.id.iv_mark);
      if (ivMark == null) {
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

      return new ItemGiftGridviewBinding((RelativeLayout) rootView, customAdd, itemLayout, ivGift,
          ivGiftWrap, ivMark, tvGiftname, tvGiftprice);
    }
    // For example, a tree without iv_mark passes custom_add, iv_gift and iv_gift_wrap, then breaks
    // with id set to R.id.iv_mark, and the message ends in :id/iv_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
