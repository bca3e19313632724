/*
 * Binds the item_systemsetting layout: a LinearLayout root with a SwitchButton and two TextViews,
 * one for a name and one for a description. inflate creates the tree and hands its root to bind.
 * bind checks each required view in turn and either returns a complete holder or throws naming the
 * first view it could not find.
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
import com.mm.framework.widget.SwitchButton;

public final class ItemSystemsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbSwitchbutton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSystemsettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbSwitchbutton, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sbSwitchbutton = sbSwitchbutton;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach set to false so the root keeps the parent's layout parameters.
    // Adding it happens below only when asked for, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_systemsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump to the single throw after it, with id holding
    // the id that was being searched.
    missingId: {
      id = R.id.sb_switchbutton;
      SwitchButton sbSwitchbutton = rootView.findViewById(id);
      if (sbSwitchbutton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_name is checked last. If both tv_desc and tv_name are missing, only tv_desc is
      // reported, because the break on tv_desc skips this lookup.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached with all three views found. The constructor takes them in switch, description,
      // name order, which matches the field order, not the on-screen order.
      return new ItemSystemsettingBinding((LinearLayout) rootView, sbSwitchbutton, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
