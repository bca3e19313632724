/*
 * Binds the item_vipproduct layout, whose root must be a ConstraintLayout, to two TextViews, an
 * ImageView and a LinearLayout found by id. Unlike the other fields, layoutVipback is not looked
 * up: bind sets it to the root itself, so it and getRoot refer to the same view. inflate builds
 * the layout and passes it to bind, which throws naming the first absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemVipproductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutVipback;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final LinearLayout vipPrivilege;

  private ItemVipproductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull ImageView icon, @NonNull ConstraintLayout layoutVipback, @NonNull TextView vipName,
      @NonNull LinearLayout vipPrivilege) {
    this.rootView = rootView;
    this.buy = buy;
    this.icon = icon;
    this.layoutVipback = layoutVipback;
    this.vipName = vipName;
    this.vipPrivilege = vipPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    View root = inflater.inflate(R.layout.item_vipproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipproductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // buy is looked up first, so it is the one named when several ids are missing and it is
      // among them.
      id = R.id.buy;
      TextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root's own id is not searched for. This cast runs before the vipName and vipPrivilege
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here even if
      // those later views are missing.
      ConstraintLayout layoutVipback = (ConstraintLayout) rootView;

      id = R.id.vipName;
      TextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vipPrivilege;
      LinearLayout vipPrivilege = rootView.findViewById(id);
      if (vipPrivilege == null) {
        break missingId;
      }

      return new ItemVipproductBinding((ConstraintLayout) rootView, buy, icon, layoutVipback,
          vipName, vipPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
