/*
 * Holds direct references to the views of the item_giftlist layout: a LinearLayout root with two
 * TextViews and one ImageView. Both inflate overloads build the view tree and then hand it to
 * bind. bind is the only caller of the private constructor, so it is the one place where children
 * are looked up.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemGiftlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rbGiftprice;

  @NonNull
  public final ImageView roundimageview;

  @NonNull
  public final TextView tvGiftname;

  /**
   * Only bind calls this, and only after all three lookups have succeeded, so none of these final
   * fields is ever null.
   */
  private ItemGiftlistBinding(@NonNull LinearLayout rootView, @NonNull TextView rbGiftprice,
      @NonNull ImageView roundimageview, @NonNull TextView tvGiftname) {
    this.rootView = rootView;
    this.rbGiftprice = rbGiftprice;
    this.roundimageview = roundimageview;
    this.tvGiftname = tvGiftname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view to it. Attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.item_giftlist, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rb_giftprice;
      TextView rbGiftprice = rootView.findViewById(id);
      if (rbGiftprice == null) {
        break missingId;
      }

      id = R.id.roundimageview;
      ImageView roundimageview = rootView.findViewById(id);
      if (roundimageview == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = rootView.findViewById(id);
      if (tvGiftname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemGiftlistBinding((LinearLayout) rootView, rbGiftprice, roundimageview,
          tvGiftname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
