/*
 * Binds the dialog_mlpp_guide layout, whose only looked-up child is a CardView; the second field
 * is the root itself. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming card if that view is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogMlppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same instance as rootView, taken from a cast of the root rather than a lookup, so it can never
   * be missing.
   */
  @NonNull
  public final ConstraintLayout cstView;

  private DialogMlppGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cstView) {
    this.rootView = rootView;
    this.card = card;
    this.cstView = cstView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMlppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogMlppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mlpp_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMlppGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      CardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        // id is assigned only on this failure branch, which is the one path to the error code, so
        // the message always names card.
        id = R.id.card;
        break missingId;
      }
      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cstView = (ConstraintLayout) rootView;

      return new DialogMlppGuideBinding((ConstraintLayout) rootView, card, cstView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
