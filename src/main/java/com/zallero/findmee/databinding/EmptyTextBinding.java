/*
 * Inflates or wraps the empty_text layout and exposes its ConstraintLayout root together with a
 * Button and a TextView found by id. bind looks up both views in turn and builds the binding only
 * when both exist; otherwise it reports the first id it failed to find. The inflate overloads
 * create the view and always finish through bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class EmptyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final TextView emptyText;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private EmptyTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button emptyBtn,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while leaving the view detached; attaching, if
    // requested, happens only in the next step.
    View root = inflater.inflate(R.layout.empty_text, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The empty_btn lookup runs before empty_text, so if both are missing the message names
      // empty_btn.
      id = R.id.empty_btn;
      // findViewById searches the root and its descendants; a view with this id whose class is not
      // a Button makes the assignment throw ClassCastException.
      Button emptyBtn = rootView.findViewById(id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a ConstraintLayout root.
      return new EmptyTextBinding((ConstraintLayout) rootView, emptyBtn, emptyText);
    }
    // For example, with empty_btn present and empty_text absent, id still holds R.id.empty_text,
    // and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
