/*
 * Gives typed access to the views of the help_feed_item layout, rooted in a ConstraintLayout,
 * including a nested RecyclerView. inflate and bind share one path: the layout is inflated, each
 * required id is looked up under the root, and the object is built only when all are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class HelpFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemTopView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are not set in this
   * class, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tvName;

  private HelpFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemTopView,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull RecyclerView rc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemTopView = itemTopView;
    this.ivRight = ivRight;
    this.line = line;
    this.rc = rc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, since attaching is left to the check below;
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.help_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFeedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_top_view;
      View itemTopView = rootView.findViewById(id);
      if (itemTopView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The ids line and item_top_view are bound as plain View, so their class in the layout can
      // change without touching this code.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; once constructed, every field refers to a found
      // view.
      return new HelpFeedItemBinding((ConstraintLayout) rootView, itemTopView, ivRight, line, rc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
