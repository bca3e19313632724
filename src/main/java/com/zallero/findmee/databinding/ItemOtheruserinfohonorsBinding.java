/*
 * Wraps one inflated row layout so callers reach its root RelativeLayout, its image and its text
 * child through final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks each child up once, in a fixed order, and either builds the object or throws an exception
 * naming the first id it could not find.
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

public final class ItemOtheruserinfohonorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roundimageview;

  @NonNull
  public final TextView tvHonorsname;

  private ItemOtheruserinfohonorsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roundimageview, @NonNull TextView tvHonorsname) {
    this.rootView = rootView;
    this.roundimageview = roundimageview;
    this.tvHonorsname = tvHonorsname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtheruserinfohonorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserinfohonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A non-null parent still supplies
    // the layout params for root, and the add below attaches the view only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.item_otheruserinfohonors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserinfohonorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.roundimageview;
      ImageView roundimageview = rootView.findViewById(id);
      if (roundimageview == null) {
        break missingId;
      }

      id = R.id.tv_honorsname;
      TextView tvHonorsname = rootView.findViewById(id);
      if (tvHonorsname == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's root RelativeLayout; any other view type
      // throws ClassCastException here.
      return new ItemOtheruserinfohonorsBinding((RelativeLayout) rootView, roundimageview,
          tvHonorsname);
    }
    // This is reached only through a break. For example, if tv_honorsname is absent, id still
    // holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
