/*
 * Holds the item_one_key_top layout's ConstraintLayout root together with its hello_tv and
 * title_tv text views and its iv_close image, each found once by id. inflate creates the tree and
 * calls bind. bind checks the three ids in order and throws a NullPointerException carrying the
 * resource name of the first absent one, so a caller never receives a partly filled holder.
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

public final class ItemOneKeyTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helloTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titleTv;

  private ItemOneKeyTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helloTv,
      @NonNull ImageView ivClose, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.helloTv = helloTv;
    this.ivClose = ivClose;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Passing parent with false still lets the inflater give the root layout params suited to that
   * parent.
   */
  @NonNull
  public static ItemOneKeyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_key_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hello_tv;
      TextView helloTv = rootView.findViewById(id);
      if (helloTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a ConstraintLayout. A tree with the same ids
      // under another root type is rejected with ClassCastException.
      return new ItemOneKeyTopBinding((ConstraintLayout) rootView, helloTv, ivClose, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
