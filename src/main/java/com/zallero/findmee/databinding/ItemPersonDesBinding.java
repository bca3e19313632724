/*
 * Binds the item_person_des layout: a ConstraintLayout root and an ImageView with id iv_bg. clItem
 * and rootView point at the same root view, so only iv_bg needs a lookup in bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemPersonDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the value getRoot returns; bind assigns the root view to both.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBg;

  private ItemPersonDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, shapes layout params only; adding to it happens just below.
    View root = inflater.inflate(R.layout.item_person_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused instead of searched for, so no missing-id check is needed for it.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      // If iv_bg is absent, id still equals R.id.iv_bg and the exception below reports that name.
      if (ivBg == null) {
        break missingId;
      }

      return new ItemPersonDesBinding((ConstraintLayout) rootView, clItem, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
