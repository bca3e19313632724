/*
 * Binds the menu_longclickpopwindow layout: a LinearLayout root with three TextView children
 * reached by id. The inflate overloads produce the view tree and delegate to bind, and bind can
 * also be called on a root inflated elsewhere. All three children are required, and the first
 * absent one aborts binding with a NullPointerException naming its id.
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

public final class MenuLongclickpopwindowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDenial;

  @NonNull
  public final TextView tvNickname;

  private MenuLongclickpopwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvDenial, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDenial = tvDenial;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLongclickpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLongclickpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_longclickpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLongclickpopwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported: tv_delete, then tv_denial, then tv_nickname. A
      // root holding only tv_nickname fails on tv_delete.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_denial;
      TextView tvDenial = rootView.findViewById(id);
      if (tvDenial == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null, which is what lets the
      // fields carry @NonNull.
      return new MenuLongclickpopwindowBinding((LinearLayout) rootView, tvDelete, tvDenial,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
