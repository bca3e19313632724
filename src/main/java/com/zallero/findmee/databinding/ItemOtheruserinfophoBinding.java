/*
 * Binds a LinearLayout row whose single required child is a RoundImageView. bind either returns a
 * binding that holds the root and that child, or throws NullPointerException naming the missing
 * id. The inflate overloads only create the view tree and delegate to bind.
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
import com.zallero.findmee.home.ui.widget.RoundImageView;

public final class ItemOtheruserinfophoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom RoundImageView type, so the view with id roundimageview in this layout
   * must be that class or a subclass. Otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView roundimageview;

  private ItemOtheruserinfophoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView roundimageview) {
    this.rootView = rootView;
    this.roundimageview = roundimageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers get the row container
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemOtheruserinfophoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserinfophoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_otheruserinfopho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserinfophoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.roundimageview;
      RoundImageView roundimageview = rootView.findViewById(id);
      if (roundimageview == null) {
        break missingId;
      }

      // With only one child there is a single check. Reaching this line means it was found, and
      // the cast needs the root to be a LinearLayout.
      return new ItemOtheruserinfophoBinding((LinearLayout) rootView, roundimageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
