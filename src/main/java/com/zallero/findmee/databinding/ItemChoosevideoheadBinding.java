/*
 * Binds item_choosevideohead, a RelativeLayout root holding one SquareImageView, to the
 * ivVideohead field. Inflation goes through bind, which rejects a tree lacking iv_videohead with a
 * NullPointerException naming that id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.SquareImageView;

public final class ItemChoosevideoheadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivVideohead;

  private ItemChoosevideoheadBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView ivVideohead) {
    this.rootView = rootView;
    this.ivVideohead = ivVideohead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosevideoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosevideoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item view, not the parent, comes back; attachToParent
    // true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choosevideohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosevideoheadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_videohead;
      // Assigned as a SquareImageView, so a view of another class under this id throws
      // ClassCastException here rather than returning null.
      SquareImageView ivVideohead = rootView.findViewById(id);
      if (ivVideohead == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemChoosevideoheadBinding((RelativeLayout) rootView, ivVideohead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
