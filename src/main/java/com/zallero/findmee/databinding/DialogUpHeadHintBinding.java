/*
 * Gives typed access to the dialog_up_head_hint layout: a LinearLayout root with one CheckBox and
 * one Button, found by bind and kept in final fields. Both inflate overloads end in bind, which
 * throws naming the first of the two ids it cannot find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogUpHeadHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogUpHeadCheck;

  @NonNull
  public final Button dialogUpHeadDetermine;

  private DialogUpHeadHintBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogUpHeadCheck, @NonNull Button dialogUpHeadDetermine) {
    this.rootView = rootView;
    this.dialogUpHeadCheck = dialogUpHeadCheck;
    this.dialogUpHeadDetermine = dialogUpHeadDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpHeadHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it by hand after
   * inflating unattached.
   */
  @NonNull
  public static DialogUpHeadHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_up_head_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dialog_up_head_check before dialog_up_head_determine; if both are missing, only the
   * check box id is reported.
   */
  @NonNull
  public static DialogUpHeadHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.dialog_up_head_check;
      CheckBox dialogUpHeadCheck = rootView.findViewById(id);
      if (dialogUpHeadCheck == null) {
        break missingId;
      }

      id = R.id.dialog_up_head_determine;
      Button dialogUpHeadDetermine = rootView.findViewById(id);
      if (dialogUpHeadDetermine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new DialogUpHeadHintBinding((LinearLayout) rootView, dialogUpHeadCheck,
          dialogUpHeadDetermine);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
