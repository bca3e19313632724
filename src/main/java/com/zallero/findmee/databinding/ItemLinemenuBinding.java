/*
 * Binds the item_linemenu layout, whose root is a RelativeLayout, to three image views and two
 * text views. Both inflate overloads end in bind. bind looks up the five children in a fixed order
 * and either builds the binding from all of them or throws on the first one absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * getRoot returns a RelativeLayout, and none of the five public fields refers to the root itself.
 */
public final class ItemLinemenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLinemenuicon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReddot;

  @NonNull
  public final TextView tvLinemenuhint;

  @NonNull
  public final TextView tvLinemenuname;

  private ItemLinemenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLinemenuicon,
      @NonNull ImageView ivMore, @NonNull ImageView ivReddot, @NonNull TextView tvLinemenuhint,
      @NonNull TextView tvLinemenuname) {
    this.rootView = rootView;
    this.ivLinemenuicon = ivLinemenuicon;
    this.ivMore = ivMore;
    this.ivReddot = ivReddot;
    this.tvLinemenuhint = tvLinemenuhint;
    this.tvLinemenuname = tvLinemenuname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and must be added to a
   * container by the caller.
   */
  @NonNull
  public static ItemLinemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires a RelativeLayout root; all five ids are checked before that cast runs.
   */
  @NonNull
  public static ItemLinemenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_linemenuicon;
      ImageView ivLinemenuicon = rootView.findViewById(id);
      if (ivLinemenuicon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_reddot;
      ImageView ivReddot = rootView.findViewById(id);
      if (ivReddot == null) {
        break missingId;
      }

      id = R.id.tv_linemenuhint;
      TextView tvLinemenuhint = rootView.findViewById(id);
      if (tvLinemenuhint == null) {
        break missingId;
      }

      id = R.id.tv_linemenuname;
      TextView tvLinemenuname = rootView.findViewById(id);
      if (tvLinemenuname == null) {
        break missingId;
      }

      return new ItemLinemenuBinding((RelativeLayout) rootView, ivLinemenuicon, ivMore, ivReddot,
          tvLinemenuhint, tvLinemenuname);
    }
    // Only a break reaches here, with id naming the failed lookup, for example R.id.iv_reddot if
    // the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
