/*
 * Binds the custom_dialog layout, a LinearLayout root with two RoundButtons, two ImageViews and
 * two TextViews, to final fields. Each inflate overload builds the tree and hands its root to
 * bind, which is also the entry point for an already inflated view. bind resolves the six ids in a
 * fixed order and constructs the binding only after every one is found. A missing id ends in a
 * NullPointerException carrying that resource's name.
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
import com.mm.framework.widget.RoundButton;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dialogSingleImage;

  @NonNull
  public final RoundButton submit;

  @NonNull
  public final TextView title;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull RoundButton cancel,
      @NonNull ImageView close, @NonNull TextView content, @NonNull ImageView dialogSingleImage,
      @NonNull RoundButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.dialogSingleImage = dialogSingleImage;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the LinearLayout that bind expects, instead of
    // the parent; when attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run cancel, close, content, dialog_single_image, submit, title; with only submit and
    // title missing, id is R.id.submit on exit and title is never searched.
    missingId: {
      id = R.id.cancel;
      RoundButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_single_image;
      ImageView dialogSingleImage = rootView.findViewById(id);
      if (dialogSingleImage == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all six children exist.
      return new CustomDialogBinding((LinearLayout) rootView, cancel, close, content,
          dialogSingleImage, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
