/*
 * Binds the item_person_wallet layout and exposes eight views of its ConstraintLayout root: a
 * Barrier, the root again as clItem, an ImageView, four TextViews and a plain View under
 * view_button. Inflation goes through bind, which looks up each id in turn and stops at the first
 * one absent. Because each looked-up view is null-checked before the constructor runs, a returned
 * binding holds no null fields.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemPersonWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a helper in the ConstraintLayout tree, so it is found by id like the visible
   * children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, since bind assigns the result of findViewById without a cast.
   */
  @NonNull
  public final View viewButton;

  private ItemPersonWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBg, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View viewButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clItem = clItem;
    this.ivBg = ivBg;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; attachToParent is handled by the addView call after,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonWalletBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks matters for the message: with both tv_tip2 and tv_title absent, the
    // break happens at tv_tip2 and only that name is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // Taken from the root between the Barrier and iv_bg lookups; it cannot be null, so it has no
      // check.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_button;
      View viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      return new ItemPersonWalletBinding((ConstraintLayout) rootView, barrier, clItem, ivBg, tvTip,
          tvTip2, tvTitle, tvValue, viewButton);
    }
    // getResourceName turns the numeric id kept in id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
