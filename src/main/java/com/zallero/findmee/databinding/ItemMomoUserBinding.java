/*
 * Holds typed references into the item_momo_user layout, whose root is a CardView. The card
 * contains an age text, a head image, name and signature texts, and two image views, local_icon
 * and sex_bg. The path matches the other bindings: inflate builds the tree, bind resolves the six
 * children in a fixed order, and the private constructor stores them for the lifetime of the
 * binding.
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

public final class ItemMomoUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView itemConcubinageHead;

  @NonNull
  public final TextView itemConcubinageName;

  @NonNull
  public final TextView itemConcubinageSignature;

  @NonNull
  public final ImageView localIcon;

  @NonNull
  public final ImageView sexBg;

  private ItemMomoUserBinding(@NonNull CardView rootView, @NonNull TextView ageTv,
      @NonNull ImageView itemConcubinageHead, @NonNull TextView itemConcubinageName,
      @NonNull TextView itemConcubinageSignature, @NonNull ImageView localIcon,
      @NonNull ImageView sexBg) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.itemConcubinageHead = itemConcubinageHead;
    this.itemConcubinageName = itemConcubinageName;
    this.itemConcubinageSignature = itemConcubinageSignature;
    this.localIcon = localIcon;
    this.sexBg = sexBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes the returned binding wrap
    // the card itself. Passing true to the inflater would instead make it return the parent.
    View root = inflater.inflate(R.layout.item_momo_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first missing id. The ids are checked in
   * this order: age_tv, item_concubinage_head, item_concubinage_name, item_concubinage_signature,
   * local_icon, sex_bg.
   */
  @NonNull
  public static ItemMomoUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the code after the labeled block report which
      // view was absent.
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.item_concubinage_head;
      ImageView itemConcubinageHead = rootView.findViewById(id);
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

      id = R.id.local_icon;
      ImageView localIcon = rootView.findViewById(id);
      if (localIcon == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      ImageView sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; a root of another class throws
      // ClassCastException.
      return new ItemMomoUserBinding((CardView) rootView, ageTv, itemConcubinageHead,
          itemConcubinageName, itemConcubinageSignature, localIcon, sexBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
