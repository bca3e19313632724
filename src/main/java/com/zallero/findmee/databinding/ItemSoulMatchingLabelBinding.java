/*
 * Wraps the item_soul_matching_label layout, whose root is a LinearLayout, and exposes its one
 * TextView as labelTv. Both inflate overloads end in bind, so a layout without label_tv fails when
 * it is inflated, not when labelTv is first used.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemSoulMatchingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  private ItemSoulMatchingLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulMatchingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulMatchingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters on the root and
    // leaves adding the view to the next step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_soul_matching_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulMatchingLabelBinding bind(@NonNull View rootView) {
      TextView labelTv = rootView.findViewById(R.id.label_tv);
      // There is only one required view, so the lookup is checked directly with no labelled block.
      // A missing label_tv becomes a NullPointerException that carries that id's full resource
      // name from getResourceName.
      if (labelTv == null) {
          String missingId = rootView.getResources().getResourceName(R.id.label_tv);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ItemSoulMatchingLabelBinding((LinearLayout) rootView, labelTv);
  }
}
