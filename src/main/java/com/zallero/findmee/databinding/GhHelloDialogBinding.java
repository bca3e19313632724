/*
 * Binds a ConstraintLayout-rooted layout holding one FrameLayout and five ImageViews, and exposes
 * them as final fields. Both inflate overloads inflate the tree and pass it to bind. bind resolves
 * fl, iv, iv_close, iv_hello, iv_l and iv_send_gift in that order. It constructs the holder only
 * when all six are present; otherwise it throws, naming the first absent id. The fields and root
 * stay fixed for the holder's lifetime.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class GhHelloDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivSendGift;

  private GhHelloDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivHello,
      @NonNull ImageView ivL, @NonNull ImageView ivSendGift) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivHello = ivHello;
    this.ivL = ivL;
    this.ivSendGift = ivSendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhHelloDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhHelloDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply that parent's layout params while
    // attachment is done explicitly below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gh_hello_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhHelloDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fl;
      // findViewById also matches the root itself and any descendant; e.g. if the first four views
      // exist but iv_l does not, id holds R.id.iv_l at the break, and iv_send_gift is never
      // checked.
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      ImageView ivHello = rootView.findViewById(id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.iv_l;
      ImageView ivL = rootView.findViewById(id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = rootView.findViewById(id);
      if (ivSendGift == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new GhHelloDialogBinding((ConstraintLayout) rootView, fl, iv, ivClose, ivHello, ivL,
          ivSendGift);
    }
    // id always names a view that was searched for and not found, because only the break
    // statements reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
