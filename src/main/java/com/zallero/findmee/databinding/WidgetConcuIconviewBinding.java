/*
 * Binds the widget_concu_iconview layout, turning three TextViews (button, user_desc, user_name)
 * and an ImageView (user_icon) under a LinearLayout root into final fields. bind checks them in
 * lookup order and stops at the first absent id. inflate adds only optional attachment to a parent
 * before delegating to bind.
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

public final class WidgetConcuIconviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private WidgetConcuIconviewBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView userDesc, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.button = button;
    this.userDesc = userDesc;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConcuIconviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConcuIconviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_concu_iconview, parent, false);
    // Attaching happens after inflation, with attach forced to false, so bind always receives the
    // inflated layout root itself. Inflating with attach true would instead return the parent, and
    // the cast in bind would apply to the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConcuIconviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = rootView.findViewById(id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // user_icon is looked up as an ImageView; if the layout declares it as a non-ImageView type,
      // the assignment fails with ClassCastException rather than taking the null path.
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new WidgetConcuIconviewBinding((LinearLayout) rootView, button, userDesc, userIcon,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
