/*
 * Holds typed references to the views of the myphoto_item layout: a SquareItemLayout root, a
 * CheckBox, a photo ImageView and a verify TextView. Both inflate overloads inflate the layout and
 * end in bind. bind can also take a root the caller inflated elsewhere, and it finds each child by
 * id once, so later reads of the fields need no further searches.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.widget.SquareItemLayout;

public final class MyphotoItemBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final CheckBox cbIsselected;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so bind is the only way to get an instance, and every child field has already passed
   * its null check.
   */
  private MyphotoItemBinding(@NonNull SquareItemLayout rootView, @NonNull CheckBox cbIsselected,
      @NonNull ImageView ivPhoto, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.cbIsselected = cbIsselected;
    this.ivPhoto = ivPhoto;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyphotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params that fit it. The addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.myphoto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyphotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared throw with id still holding the id that failed.
    // If iv_photo is absent, for example, the message ends in its resource name, such as
    // "...:id/iv_photo".
    missingId: {
      id = R.id.cb_isselected;
      CheckBox cbIsselected = rootView.findViewById(id);
      if (cbIsselected == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root must itself be a SquareItemLayout, or this cast throws ClassCastException.
      return new MyphotoItemBinding((SquareItemLayout) rootView, cbIsselected, ivPhoto, tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
