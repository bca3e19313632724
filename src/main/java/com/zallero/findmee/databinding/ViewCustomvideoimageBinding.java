/*
 * Binds the view_customvideoimage layout. inflate creates the tree, and bind fills five child
 * references by id. A sixth reference, layoutRoot, is the RelativeLayout root itself rather than a
 * looked-up child, so the same object is reachable both as layoutRoot and through getRoot. A
 * missing child id stops bind with a NullPointerException that names it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ViewCustomvideoimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView content;

  @NonNull
  public final ImageView ivmask;

  /**
   * Same instance as rootView; bind assigns it from a cast of the root, not from a findViewById
   * call.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RoundButton rbLockhint;

  @NonNull
  public final RelativeLayout rlMask;

  private ViewCustomvideoimageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView content,
      @NonNull ImageView ivmask, @NonNull RelativeLayout layoutRoot, @NonNull ImageView play,
      @NonNull RoundButton rbLockhint, @NonNull RelativeLayout rlMask) {
    this.rootView = rootView;
    this.content = content;
    this.ivmask = ivmask;
    this.layoutRoot = layoutRoot;
    this.play = play;
    this.rbLockhint = rbLockhint;
    this.rlMask = rlMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomvideoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomvideoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_customvideoimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomvideoimageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      ImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivmask;
      ImageView ivmask = rootView.findViewById(id);
      if (ivmask == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root itself is used as layoutRoot.
      // id keeps the value for ivmask until play is searched. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rb_lockhint;
      RoundButton rbLockhint = rootView.findViewById(id);
      if (rbLockhint == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      // This cast repeats the one made for layoutRoot, so both arguments refer to the same view.
      return new ViewCustomvideoimageBinding((RelativeLayout) rootView, content, ivmask, layoutRoot,
          play, rbLockhint, rlMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
