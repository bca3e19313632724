/*
 * Binds the item_karaoke_selected layout: a LinearLayout root, one ImageView and three TextViews.
 * bind finds each child by id in field order, and the root is also exposed as llItem.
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

public final class ItemKaraokeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHorn;

  /**
   * The root under another name; getRoot and llItem return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so callers obtain instances through inflate or bind, which have already checked each
   * view for null.
   */
  private ItemKaraokeSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHorn,
      @NonNull LinearLayout llItem, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivHorn = ivHorn;
    this.llItem = llItem;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaraokeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, then calls addView only when attachToParent is
   * set. The result goes through bind, so a layout missing iv_horn, tv_index, tv_name or
   * tv_progress throws here.
   */
  @NonNull
  public static ItemKaraokeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_karaoke_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaraokeSelectedBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the message names the first missing
    // view. For example, if tv_index and tv_name are both absent, only tv_index is reported.
    int id;
    missingId: {
      id = R.id.iv_horn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemKaraokeSelectedBinding((LinearLayout) rootView, ivHorn, llItem, tvIndex,
          tvName, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
