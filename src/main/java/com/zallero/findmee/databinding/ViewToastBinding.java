/*
 * Binds the toast layout, whose root is a LinearLayout holding a text view, an image view and an
 * inner LinearLayout. inflate builds the layout detached, optionally adds it to parent, and passes
 * the inflated root to bind. bind looks up the three children and then casts the root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textToast;

  @NonNull
  public final LinearLayout toastEmailOneRoot;

  @NonNull
  public final ImageView toastImg;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView textToast,
      @NonNull LinearLayout toastEmailOneRoot, @NonNull ImageView toastImg) {
    this.rootView = rootView;
    this.textToast = textToast;
    this.toastEmailOneRoot = toastEmailOneRoot;
    this.toastImg = toastImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root itself, so bind sees the toast layout
    // and not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.textToast;
      TextView textToast = rootView.findViewById(id);
      if (textToast == null) {
        break missingId;
      }

      id = R.id.toast_emailOne_root;
      LinearLayout toastEmailOneRoot = rootView.findViewById(id);
      if (toastEmailOneRoot == null) {
        break missingId;
      }

      id = R.id.toast_img;
      ImageView toastImg = rootView.findViewById(id);
      if (toastImg == null) {
        break missingId;
      }

      // The cast requires bind's view to be a LinearLayout. Any other type throws
      // ClassCastException, and it does so only after all three children were found.
      return new ViewToastBinding((LinearLayout) rootView, textToast, toastEmailOneRoot, toastImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
