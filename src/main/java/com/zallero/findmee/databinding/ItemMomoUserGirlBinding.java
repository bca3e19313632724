/*
 * Binds the item_momo_user_girl layout, a CardView root with an age text, a round head image, name
 * and signature texts, a background image iv_item_bg and a sex_bg image. It has the same six-child
 * shape as the item_momo_user binding, but the head is a CircleImageView and iv_item_bg replaces
 * local_icon. Inflation, the ordered lookups in bind and the private constructor work the same way
 * as in the other bindings.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemMomoUserGirlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageTv;

  /**
   * Typed as the imported CircleImageView, so the item_concubinage_head element in this layout has
   * to be of that class. The item_momo_user binding keeps the same id as a plain ImageView.
   */
  @NonNull
  public final CircleImageView itemConcubinageHead;

  @NonNull
  public final TextView itemConcubinageName;

  @NonNull
  public final TextView itemConcubinageSignature;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView sexBg;

  private ItemMomoUserGirlBinding(@NonNull CardView rootView, @NonNull TextView ageTv,
      @NonNull CircleImageView itemConcubinageHead, @NonNull TextView itemConcubinageName,
      @NonNull TextView itemConcubinageSignature, @NonNull ImageView ivItemBg,
      @NonNull ImageView sexBg) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.itemConcubinageHead = itemConcubinageHead;
    this.itemConcubinageName = itemConcubinageName;
    this.itemConcubinageSignature = itemConcubinageSignature;
    this.ivItemBg = ivItemBg;
    this.sexBg = sexBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomoUserGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomoUserGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is left to the addView call so the
    // returned binding is built on the card, not the parent.
    View root = inflater.inflate(R.layout.item_momo_user_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomoUserGirlBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.item_concubinage_head;
      // The lookup's result is assigned straight to a CircleImageView. If the layout had a
      // different view class under this id, the assignment would throw ClassCastException before
      // the null check runs.
      CircleImageView itemConcubinageHead = rootView.findViewById(id);
      if (itemConcubinageHead == null) {
        break missingId;
      }

      id = R.id.item_concubinage_name;
      TextView itemConcubinageName = rootView.findViewById(id);
      if (itemConcubinageName == null) {
        break missingId;
      }

      id = R.id.item_concubinage_signature;
      TextView itemConcubinageSignature = rootView.findViewById(id);
      if (itemConcubinageSignature == null) {
        break missingId;
      }

      // iv_item_bg is looked up in the same slot that local_icon has in the item_momo_user
      // binding, so the two layouts are not interchangeable in bind.
      id = R.id.iv_item_bg;
      ImageView ivItemBg = rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      ImageView sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      // The cast needs a CardView root. If all children exist but the root is another class,
      // ClassCastException is thrown here instead of the missing-view exception.
      return new ItemMomoUserGirlBinding((CardView) rootView, ageTv, itemConcubinageHead,
          itemConcubinageName, itemConcubinageSignature, ivItemBg, sexBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
