/*
 * Gives typed access to the item_honors_gift layout: a RelativeLayout root holding a RoundButton
 * and two ImageViews. inflate builds the tree and passes the root to bind, which looks up the
 * three children in order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemHonorsGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton itemHonorsBtn;

  @NonNull
  public final ImageView itemHonorsImage;

  @NonNull
  public final ImageView itemHonorsMark;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private ItemHonorsGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton itemHonorsBtn, @NonNull ImageView itemHonorsImage,
      @NonNull ImageView itemHonorsMark) {
    this.rootView = rootView;
    this.itemHonorsBtn = itemHonorsBtn;
    this.itemHonorsImage = itemHonorsImage;
    this.itemHonorsMark = itemHonorsMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.item_honors_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorsGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any missing child breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.item_honors_btn;
      RoundButton itemHonorsBtn = (RoundButton) rootView.findViewById(id);
      if (itemHonorsBtn == null) {
        break missingId;
      }

      id = R.id.item_honors_image;
      ImageView itemHonorsImage = (ImageView) rootView.findViewById(id);
      if (itemHonorsImage == null) {
        break missingId;
      }

      id = R.id.item_honors_mark;
      // Checked last, so it is reported only when both earlier lookups succeeded.
      ImageView itemHonorsMark = (ImageView) rootView.findViewById(id);
      if (itemHonorsMark == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHonorsGiftBinding((RelativeLayout) rootView, itemHonorsBtn, itemHonorsImage,
          itemHonorsMark);
    }
    // id holds whichever lookup failed; for example, item_honors_image when the button exists but
    // that image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
