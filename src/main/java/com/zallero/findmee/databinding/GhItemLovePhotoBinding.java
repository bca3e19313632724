/*
 * Binds the gh_item_love_photo layout to typed fields: a ConstraintLayout root, a RecyclerView and
 * three TextViews. Both inflate overloads end in bind, which can also be called directly on a view
 * inflated elsewhere. bind looks up each view by id and either builds the object or throws a
 * NullPointerException naming the first id it did not find. After construction the object only
 * hands out those views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class GhItemLovePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGirlName;

  @NonNull
  public final TextView tvTypeName;

  private GhItemLovePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rc,
      @NonNull TextView tvDate, @NonNull TextView tvGirlName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rc = rc;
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
  public static GhItemLovePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhItemLovePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true, inflate would return the
    // parent instead. The parent still lets the root's layout params be resolved, and addView then
    // attaches the root by hand.
    View root = inflater.inflate(R.layout.gh_item_love_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhItemLovePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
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

      return new GhItemLovePhotoBinding((ConstraintLayout) rootView, rc, tvDate, tvGirlName,
          tvTypeName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. If both
    // tv_date and tv_type_name were absent, tv_date would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
