/*
 * Binds the item_person_menu layout, holding its ConstraintLayout root and a TextAndImageView
 * found under tv_value. clItem is the root itself, so bind performs one lookup and throws with the
 * resource name if it fails.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.ui.widget.TextAndImageView;

public final class ItemPersonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView; changes through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextAndImageView tvValue;

  private ItemPersonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextAndImageView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent leads to addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_person_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_value;
      // The cast assumes the layout declares TextAndImageView for tv_value; a different view type
      // there throws a ClassCastException instead of the missing-view error.
      TextAndImageView tvValue = (TextAndImageView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemPersonMenuBinding((ConstraintLayout) rootView, clItem, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
