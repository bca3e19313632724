/*
 * Binds the item_viphint layout, whose root must be a LinearLayout, to its two RoundButton views
 * rbBai and rbHui. inflate builds the layout and passes it to bind. bind looks up both ids in
 * order and throws naming the first one missing, or else builds the binding through the private
 * constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ItemViphintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbBai;

  @NonNull
  public final RoundButton rbHui;

  private ItemViphintBinding(@NonNull LinearLayout rootView, @NonNull RoundButton rbBai,
      @NonNull RoundButton rbHui) {
    this.rootView = rootView;
    this.rbBai = rbBai;
    this.rbHui = rbHui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViphintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViphintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viphint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViphintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rb_bai is checked before rb_hui, so if both are missing the exception names rb_bai.
      id = R.id.rb_bai;
      RoundButton rbBai = rootView.findViewById(id);
      if (rbBai == null) {
        break missingId;
      }

      id = R.id.rb_hui;
      RoundButton rbHui = rootView.findViewById(id);
      if (rbHui == null) {
        break missingId;
      }

      return new ItemViphintBinding((LinearLayout) rootView, rbBai, rbHui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
