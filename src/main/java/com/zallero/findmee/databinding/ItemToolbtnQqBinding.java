/*
 * Binds the item_toolbtn_qq layout, a LinearLayout root with one ImageView exposed as ivIcon. The
 * lookup uses the same R.id.iv_icon constant as the item_toolbtn binding, but inflates its own
 * layout resource.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemToolbtnQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemToolbtnQqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbtnQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbtnQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets the parent's layout parameters. It is added on
    // the next lines only when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_toolbtn_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbtnQqBinding bind(@NonNull View rootView) {
      // The iv_icon view must be somewhere in this layout's tree; if it is missing, bind throws
      // instead of returning a binding with a null field.
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
          String missingId = rootView.getResources().getResourceName(R.id.iv_icon);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new ItemToolbtnQqBinding((LinearLayout) rootView, ivIcon);
  }
}
