/*
 * Inflates or wraps the dialog_concubine layout and hands back its LinearLayout root with three
 * TextViews bound to final fields. Both inflate paths end in bind, which looks up the left button,
 * the right button and the description in that order and builds the binding only when all three
 * are found. Callers reach the views through the public fields and the whole dialog through
 * getRoot.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * Instances come only from bind, since the constructor is private, so the fields are filled once
 * and never reassigned.
 */
public final class DialogConcubineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConcubineBtLeft;

  @NonNull
  public final TextView dialogConcubineBtRight;

  @NonNull
  public final TextView dialogConcubineDesc;

  private DialogConcubineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConcubineBtLeft, @NonNull TextView dialogConcubineBtRight,
      @NonNull TextView dialogConcubineDesc) {
    this.rootView = rootView;
    this.dialogConcubineBtLeft = dialogConcubineBtLeft;
    this.dialogConcubineBtRight = dialogConcubineBtRight;
    this.dialogConcubineDesc = dialogConcubineDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConcubineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConcubineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does it, which keeps the same path
    // for both cases.
    View root = inflater.inflate(R.layout.dialog_concubine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConcubineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The checks run left button, right button, then description, so if several are missing the
    // message names the first in that order.
    missingId: {
      id = R.id.dialog_concubine_bt_left;
      TextView dialogConcubineBtLeft = rootView.findViewById(id);
      if (dialogConcubineBtLeft == null) {
        break missingId;
      }

      id = R.id.dialog_concubine_bt_right;
      TextView dialogConcubineBtRight = rootView.findViewById(id);
      if (dialogConcubineBtRight == null) {
        break missingId;
      }

      id = R.id.dialog_concubine_desc;
      TextView dialogConcubineDesc = rootView.findViewById(id);
      if (dialogConcubineDesc == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException after all children were found.
      return new DialogConcubineBinding((LinearLayout) rootView, dialogConcubineBtLeft,
          dialogConcubineBtRight, dialogConcubineDesc);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
