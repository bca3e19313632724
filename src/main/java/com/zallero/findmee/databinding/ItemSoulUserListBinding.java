/*
 * Binds item_soul_user_list, whose root and its item_layout child are both LinearLayouts. The root
 * stays private behind getRoot and the child is a public field. inflate creates the tree, and bind
 * checks that the child exists before the holder is built.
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

public final class ItemSoulUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemSoulUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The add happens on the next lines only when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_soul_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulUserListBinding bind(@NonNull View rootView) {
      // findViewById searches the root and its descendants for item_layout. A null result is
      // turned into a NullPointerException whose message names item_layout's full resource name.
      LinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
          String missingId = rootView.getResources().getResourceName(R.id.item_layout);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // Both arguments are LinearLayouts, but only the first is the root returned by getRoot.
      return new ItemSoulUserListBinding((LinearLayout) rootView, itemLayout);
  }
}
