/*
 * Binds the item_photo_select layout, a RelativeLayout with three ImageViews (photo, shadow, tick)
 * and a TextView for duration. Both inflate overloads create the layout and hand its root to bind,
 * which finds the four children by id and builds the binding only if all are present; otherwise it
 * throws naming the first missing id.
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

public final class ItemPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePhotoselectPhoto;

  @NonNull
  public final ImageView imagePhotoselectShadow;

  @NonNull
  public final ImageView imagePhotoselectTick;

  @NonNull
  public final TextView textPhotoselectDuration;

  private ItemPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePhotoselectPhoto, @NonNull ImageView imagePhotoselectShadow,
      @NonNull ImageView imagePhotoselectTick, @NonNull TextView textPhotoselectDuration) {
    this.rootView = rootView;
    this.imagePhotoselectPhoto = imagePhotoselectPhoto;
    this.imagePhotoselectShadow = imagePhotoselectShadow;
    this.imagePhotoselectTick = imagePhotoselectTick;
    this.textPhotoselectDuration = textPhotoselectDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent its layout params are used, but the view joins it only through the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order photo, shadow, tick, duration; a break at any step leaves id
    // holding that step's id, e.g. R.id.image_photoselect_tick if only the tick is absent.
    missingId: {
      id = R.id.image_photoselect_photo;
      ImageView imagePhotoselectPhoto = (ImageView) rootView.findViewById(id);
      if (imagePhotoselectPhoto == null) {
        break missingId;
      }

      id = R.id.image_photoselect_shadow;
      ImageView imagePhotoselectShadow = (ImageView) rootView.findViewById(id);
      if (imagePhotoselectShadow == null) {
        break missingId;
      }

      id = R.id.image_photoselect_tick;
      ImageView imagePhotoselectTick = (ImageView) rootView.findViewById(id);
      if (imagePhotoselectTick == null) {
        break missingId;
      }

      id = R.id.text_photoselect_duration;
      TextView textPhotoselectDuration = (TextView) rootView.findViewById(id);
      if (textPhotoselectDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a root of another type
      // fails only once every child was found.
      return new ItemPhotoSelectBinding((RelativeLayout) rootView, imagePhotoselectPhoto,
          imagePhotoselectShadow, imagePhotoselectTick, textPhotoselectDuration);
    }
    // Reached only through a break, so id always holds one of the four ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
