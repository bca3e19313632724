/*
 * Keeps typed references to the views of the item_man_honors_details layout, including a
 * RecyclerView, so callers can fill the texts and set up the list without lookups. inflate builds
 * the layout and passes its root to bind. bind finds each child by id and hands them to the
 * private constructor. The itemManHonorsLayout field holds the root view itself, so it and getRoot
 * refer to the same ConstraintLayout.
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
import com.mm.framework.widget.CircleImageView;

public final class ItemManHonorsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemManHonorsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemManHonorsImageBg;

  @NonNull
  public final TextView itemManHonorsItemText;

  /**
   * This is not a separate child: bind sets it to the root, so changes made through it apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout itemManHonorsLayout;

  @NonNull
  public final TextView itemManHonorsName;

  @NonNull
  public final RecyclerView itemManHonorsRecycler;

  @NonNull
  public final TextView itemManHonorsText;

  private ItemManHonorsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemManHonorsImageBg, @NonNull TextView itemManHonorsItemText,
      @NonNull ConstraintLayout itemManHonorsLayout, @NonNull TextView itemManHonorsName,
      @NonNull RecyclerView itemManHonorsRecycler, @NonNull TextView itemManHonorsText) {
    this.rootView = rootView;
    this.itemManHonorsImageBg = itemManHonorsImageBg;
    this.itemManHonorsItemText = itemManHonorsItemText;
    this.itemManHonorsLayout = itemManHonorsLayout;
    this.itemManHonorsName = itemManHonorsName;
    this.itemManHonorsRecycler = itemManHonorsRecycler;
    this.itemManHonorsText = itemManHonorsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManHonorsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManHonorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_man_honors_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManHonorsDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Each view is checked before the next lookup, so only the first missing id in order is
    // reported. For example, if both the name and the recycler are absent, the message names
    // item_man_honors_name.
    missingId: {
      id = R.id.item_man_honors_image_bg;
      CircleImageView itemManHonorsImageBg = (CircleImageView) rootView.findViewById(id);
      if (itemManHonorsImageBg == null) {
        break missingId;
      }

      id = R.id.item_man_honors_item_text;
      TextView itemManHonorsItemText = (TextView) rootView.findViewById(id);
      if (itemManHonorsItemText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no null check is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemManHonorsLayout = (ConstraintLayout) rootView;

      id = R.id.item_man_honors_name;
      TextView itemManHonorsName = (TextView) rootView.findViewById(id);
      if (itemManHonorsName == null) {
        break missingId;
      }

      id = R.id.item_man_honors_recycler;
      RecyclerView itemManHonorsRecycler = (RecyclerView) rootView.findViewById(id);
      if (itemManHonorsRecycler == null) {
        break missingId;
      }

      id = R.id.item_man_honors_text;
      TextView itemManHonorsText = (TextView) rootView.findViewById(id);
      if (itemManHonorsText == null) {
        break missingId;
      }

      return new ItemManHonorsDetailsBinding((ConstraintLayout) rootView, itemManHonorsImageBg,
          itemManHonorsItemText, itemManHonorsLayout, itemManHonorsName, itemManHonorsRecycler,
          itemManHonorsText);
    }
    // The id's resource name, looked up through the root's resources, replaces its number in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
