/*
 * Wraps a view tree inflated from R.layout.item_seek_rob_category, whose root is a
 * ConstraintLayout, and exposes one image and three text views along with the root. inflate
 * creates the tree and passes it to bind. bind treats the root itself as the category container
 * and looks up only the four children.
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

public final class ItemSeekRobCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ImageView ivCategoryBg;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCategoryValue1;

  @NonNull
  public final TextView tvCategoryValue2;

  private ItemSeekRobCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull ImageView ivCategoryBg,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvCategoryValue1,
      @NonNull TextView tvCategoryValue2) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.ivCategoryBg = ivCategoryBg;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryValue1 = tvCategoryValue1;
    this.tvCategoryValue2 = tvCategoryValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekRobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekRobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_seek_rob_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekRobCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // clCategory is the root itself, cast rather than looked up, so it can never be reported
      // missing, and clCategory and getRoot() return the same object. A root of another type
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.iv_category_bg;
      ImageView ivCategoryBg = rootView.findViewById(id);
      if (ivCategoryBg == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_value1;
      TextView tvCategoryValue1 = rootView.findViewById(id);
      if (tvCategoryValue1 == null) {
        break missingId;
      }

      id = R.id.tv_category_value2;
      TextView tvCategoryValue2 = rootView.findViewById(id);
      if (tvCategoryValue2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed twice, as rootView and as
      // clCategory.
      return new ItemSeekRobCategoryBinding((ConstraintLayout) rootView, clCategory, ivCategoryBg,
          tvCategoryTitle, tvCategoryValue1, tvCategoryValue2);
    }
    // Only the four child IDs can reach here, because the root is not looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
