/*
 * Binds the item_beauty layout: a ConstraintLayout root exposed both through getRoot and as
 * clItem, plus the ivBeauty image and the tvBeauty text view. The inflate overloads inflate the
 * layout, attach it when asked, and call bind. bind first casts the root, then searches for the
 * two children in order.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final TextView tvBeauty;

  private ItemBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivBeauty, @NonNull TextView tvBeauty) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBeauty = ivBeauty;
    this.tvBeauty = tvBeauty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the ConstraintLayout root itself. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root, not a searched child, so it is the same object as rootView. This cast
      // runs before any lookup, so a root of another type throws ClassCastException before missing
      // views are checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups start at iv_beauty. If it is absent, the break leaves id as R.id.iv_beauty, and
      // tv_beauty is never searched.
      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as clItem.
      return new ItemBeautyBinding((ConstraintLayout) rootView, clItem, ivBeauty, tvBeauty);
    }
    // Reached only after a break, so id holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
