/*
 * Binds the item_autumn_list layout, keeping its ConstraintLayout root, the check and img images
 * and the txt text view as final fields. The inflate overloads inflate the layout, attach it only
 * on request, and pass the root to bind. bind searches for each child in a fixed order and stops
 * at the first one missing.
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

public final class ItemAutumnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private ItemAutumnListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, not the parent. Manual attachment follows only
    // when asked, and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_autumn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutumnListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id holding its ID. For example, if check is found but img is
    // not, id is R.id.img and that name appears in the exception.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      // A view with this ID that is not an ImageView throws ClassCastException here instead of
      // reaching the null check.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A different
      // root type throws ClassCastException.
      return new ItemAutumnListBinding((ConstraintLayout) rootView, check, img, txt);
    }
    // Reached only through a break, so id always names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
