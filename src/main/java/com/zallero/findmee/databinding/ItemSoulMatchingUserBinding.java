/*
 * Holds the views of the item_soul_matching_user layout: a LinearLayout root and one
 * CircleImageView named image, found once in bind and kept in final fields. The no-parent inflate
 * overload passes null and false, so that root is created without parent layout parameters.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemSoulMatchingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  private ItemSoulMatchingUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulMatchingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulMatchingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_soul_matching_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulMatchingUserBinding bind(@NonNull View rootView) {
      CircleImageView image = rootView.findViewById(R.id.image);
      // findViewById returns null when no view in the tree has the image id. If the view found is
      // some other type, the generic result throws ClassCastException on assignment instead.
      if (image == null) {
          String missingId = rootView.getResources().getResourceName(R.id.image);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root is cast to LinearLayout without a check, so the layout's top element must be a
      // LinearLayout.
      return new ItemSoulMatchingUserBinding((LinearLayout) rootView, image);
  }
}
