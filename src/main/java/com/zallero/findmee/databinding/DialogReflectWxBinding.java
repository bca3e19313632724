/*
 * Wraps the dialog_reflect_wx layout, whose root must be a LinearLayout, and exposes its single
 * close Button. Both inflate overloads build the view tree and pass it to bind, which finds the
 * button and builds the binding. bind can also be called on a view inflated elsewhere.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogReflectWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogReflectClose;

  private DialogReflectWxBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogReflectClose) {
    this.rootView = rootView;
    this.dialogReflectClose = dialogReflectClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReflectWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReflectWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs. When parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_reflect_wx, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReflectWxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_reflect_close;
      Button dialogReflectClose = (Button) rootView.findViewById(id);
      if (dialogReflectClose == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogReflectWxBinding((LinearLayout) rootView, dialogReflectClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
