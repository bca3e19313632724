/*
 * Gives typed access to item_concubine_girl_recycle, a ConstraintLayout root holding two
 * ImageViews and two TextViews. Both inflate overloads pass their view to bind. bind looks up the
 * four children under the root and builds the binding only when all are found; otherwise it throws
 * a NullPointerException that names the first missing id.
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

public final class ItemConcubineGirlRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the icon id with the choose-greet layout; here it must be an ImageView, and the lookup
   * is limited to this root.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivConcubineRoom;

  @NonNull
  public final TextView tvConcubineRoomName;

  @NonNull
  public final TextView tvConcubineRoomNum;

  private ItemConcubineGirlRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivConcubineRoom,
      @NonNull TextView tvConcubineRoomName, @NonNull TextView tvConcubineRoomNum) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivConcubineRoom = ivConcubineRoom;
    this.tvConcubineRoomName = tvConcubineRoomName;
    this.tvConcubineRoomNum = tvConcubineRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcubineGirlRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach or place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcubineGirlRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the item view, not the parent, is returned;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_concubine_girl_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcubineGirlRecycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in this order: icon, room image, room name, room number. The first absent
    // one stops the search and is the one reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_concubine_room;
      ImageView ivConcubineRoom = rootView.findViewById(id);
      if (ivConcubineRoom == null) {
        break missingId;
      }

      id = R.id.tv_concubine_room_name;
      TextView tvConcubineRoomName = rootView.findViewById(id);
      if (tvConcubineRoomName == null) {
        break missingId;
      }

      id = R.id.tv_concubine_room_num;
      TextView tvConcubineRoomNum = rootView.findViewById(id);
      if (tvConcubineRoomNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemConcubineGirlRecycleBinding((ConstraintLayout) rootView, icon, ivConcubineRoom,
          tvConcubineRoomName, tvConcubineRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
