/*
 * Binds the item_otheruserinfogiftlist layout: a RelativeLayout root with two ImageViews and two
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * iv_newgift, rb_giftnum, roundimageview and tv_giftname in order and builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemOtheruserinfogiftlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewgift;

  /**
   * Bound as a TextView in this layout; ItemOtheruserinfogiftsBinding binds the same rb_giftnum id
   * as a RoundButton, so code written against one binding's field type does not carry over to the
   * other.
   */
  @NonNull
  public final TextView rbGiftnum;

  @NonNull
  public final ImageView roundimageview;

  @NonNull
  public final TextView tvGiftname;

  private ItemOtheruserinfogiftlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewgift, @NonNull TextView rbGiftnum, @NonNull ImageView roundimageview,
      @NonNull TextView tvGiftname) {
    this.rootView = rootView;
    this.ivNewgift = ivNewgift;
    this.rbGiftnum = rbGiftnum;
    this.roundimageview = roundimageview;
    this.tvGiftname = tvGiftname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtheruserinfogiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserinfogiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then calls addView if asked, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_otheruserinfogiftlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserinfogiftlistBinding bind(@NonNull View rootView) {
    // Holds the id being searched; the labeled block exits with it set to the first view not
    // found.
    int id;
    missingId: {
      id = R.id.iv_newgift;
      ImageView ivNewgift = rootView.findViewById(id);
      if (ivNewgift == null) {
        break missingId;
      }

      id = R.id.rb_giftnum;
      TextView rbGiftnum = rootView.findViewById(id);
      if (rbGiftnum == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOtheruserinfogiftlistBinding((RelativeLayout) rootView, ivNewgift, rbGiftnum,
          roundimageview, tvGiftname);
    }
    // For example, a tree lacking roundimageview produces a message ending in id/roundimageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
