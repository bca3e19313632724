/*
 * Binds a list-item layout with an ImageView and three TextViews under a ConstraintLayout root.
 * Callers either inflate a new item or bind an existing view, and both routes end in bind. bind
 * checks iv_img, tv_date, tv_girl_name and tv_type_name in order. The holder is created only when
 * all four exist, so its non-null fields never point at a missing view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class GhItemGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGirlName;

  @NonNull
  public final TextView tvTypeName;

  private GhItemGreetingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDate, @NonNull TextView tvGirlName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvGirlName = tvGirlName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhItemGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhItemGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gh_item_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhItemGreetingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_img;
      // Order decides which id is reported; e.g. if both tv_date and tv_type_name are absent, the
      // break happens at tv_date and only that name appears in the message.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_girl_name;
      TextView tvGirlName = rootView.findViewById(id);
      if (tvGirlName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // All four lookups succeeded; the unchecked cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new GhItemGreetingBinding((ConstraintLayout) rootView, ivImg, tvDate, tvGirlName,
          tvTypeName);
    }
    // The numeric id is turned into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
