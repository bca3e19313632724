/*
 * Binds the item_trend_published_grid layout, whose root is a custom SquareItemLayout, to an
 * ImageButton and an ImageView found beneath it. inflate creates the tree and calls bind, which
 * returns a holder with both children non-null or throws NullPointerException naming the first
 * missing ID. getRoot returns the SquareItemLayout type, not a plain ViewGroup.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.widget.SquareItemLayout;

public final class ItemTrendPublishedGridBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageButton btDel;

  @NonNull
  public final ImageView ivImage;

  private ItemTrendPublishedGridBinding(@NonNull SquareItemLayout rootView,
      @NonNull ImageButton btDel, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendPublishedGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the square root gets no container LayoutParams until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendPublishedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams because attaching is false here; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_trend_published_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendPublishedGridBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bt_del;
      // The lookup result must be an ImageButton or a subclass; a plain ImageView with this ID
      // fails the assignment with ClassCastException.
      ImageButton btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Both child lookups must succeed before this cast; a root that is not a SquareItemLayout
      // then throws ClassCastException instead of the missing-ID message.
      return new ItemTrendPublishedGridBinding((SquareItemLayout) rootView, btDel, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
