/*
 * Binds the VIP header layout, a LinearLayout root that contains another LinearLayout, vipList.
 * inflate inflates the layout detached, adds it to parent on request, and passes the inflated root
 * to bind. bind requires vipList and casts the root.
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

public final class VipHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vipList;

  private VipHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vipList) {
    this.rootView = rootView;
    this.vipList = vipList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate returns the header layout, not parent. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHeadLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vipList;
      LinearLayout vipList = rootView.findViewById(id);
      if (vipList == null) {
        break missingId;
      }

      // The root and vipList are both LinearLayouts but are held separately. The cast fails with
      // ClassCastException if bind is given any other root type.
      return new VipHeadLayoutBinding((LinearLayout) rootView, vipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
