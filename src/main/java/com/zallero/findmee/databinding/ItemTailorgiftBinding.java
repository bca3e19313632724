/*
 * Binds the item_tailorgift layout, whose RelativeLayout root holds a CheckBox, two ImageViews and
 * two TextViews. The root is also exposed as the public field rlTailorgiftitem. inflate builds the
 * tree and calls bind, which finds the five child views by id in a fixed order. It returns the
 * holder only when all five are found, and otherwise throws naming the first that is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemTailorgiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbIsselected;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivNewgift;

  @NonNull
  public final RelativeLayout rlTailorgiftitem;

  @NonNull
  public final TextView tvGiftname;

  @NonNull
  public final TextView tvGiftprice;

  private ItemTailorgiftBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbIsselected,
      @NonNull ImageView ivGift, @NonNull ImageView ivNewgift,
      @NonNull RelativeLayout rlTailorgiftitem, @NonNull TextView tvGiftname,
      @NonNull TextView tvGiftprice) {
    this.rootView = rootView;
    this.cbIsselected = cbIsselected;
    this.ivGift = ivGift;
    this.ivNewgift = ivNewgift;
    this.rlTailorgiftitem = rlTailorgiftitem;
    this.tvGiftname = tvGiftname;
    this.tvGiftprice = tvGiftprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTailorgiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTailorgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it keeps the parent's layout parameters. It is added only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tailorgift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTailorgiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five ids are searched in the order cb_isselected, iv_gift, iv_newgift, tv_giftname,
    // tv_giftprice. id always holds the current one, so after a break the message names the first
    // absent view.
    missingId: {
      id = R.id.cb_isselected;
      CheckBox cbIsselected = rootView.findViewById(id);
      if (cbIsselected == null) {
        break missingId;
      }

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

      // rlTailorgiftitem is the root itself, not a child that was looked up, so it needs no null
      // check and id is left unchanged. It and rootView end up as the same RelativeLayout object.
      RelativeLayout rlTailorgiftitem = (RelativeLayout) rootView;

      // For example, if the CheckBox and both ImageViews are found but tv_giftname is missing, id
      // becomes R.id.tv_giftname, the block is left here, and tv_giftprice is never searched.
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

      // The root appears twice in this call, once as rootView and once as rlTailorgiftitem. Both
      // casts need the layout's top element to be a RelativeLayout.
      return new ItemTailorgiftBinding((RelativeLayout) rootView, cbIsselected, ivGift, ivNewgift,
          rlTailorgiftitem, tvGiftname, tvGiftprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
