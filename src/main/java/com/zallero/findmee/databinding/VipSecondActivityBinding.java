/*
 * Binds the vip_second_activity layout: inflate builds the tree under a LinearLayout root, and
 * bind resolves six children by id into final public fields, among them the price RecyclerView,
 * the vipPrivilege LinearLayout and the vipWrap ConstraintLayout. The binding holds references
 * only and sets no adapter or content, so the RecyclerView still needs setup by the caller.
 * Lookups happen once, so keeping the binding avoids repeated findViewById calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class VipSecondActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView myVip;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final RecyclerView vipPriceRecycler;

  @NonNull
  public final LinearLayout vipPrivilege;

  @NonNull
  public final ConstraintLayout vipWrap;

  private VipSecondActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView myVip, @NonNull TextView vipName, @NonNull RecyclerView vipPriceRecycler,
      @NonNull LinearLayout vipPrivilege, @NonNull ConstraintLayout vipWrap) {
    this.rootView = rootView;
    this.icon = icon;
    this.myVip = myVip;
    this.vipName = vipName;
    this.vipPriceRecycler = vipPriceRecycler;
    this.vipPrivilege = vipPrivilege;
    this.vipWrap = vipWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSecondActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSecondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_second_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSecondActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.myVip;
      TextView myVip = rootView.findViewById(id);
      if (myVip == null) {
        break missingId;
      }

      id = R.id.vipName;
      TextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids must be unique within
      // the layout, or the first match in traversal order is the one bound.
      id = R.id.vipPriceRecycler;
      RecyclerView vipPriceRecycler = rootView.findViewById(id);
      if (vipPriceRecycler == null) {
        break missingId;
      }

      id = R.id.vipPrivilege;
      LinearLayout vipPrivilege = rootView.findViewById(id);
      if (vipPrivilege == null) {
        break missingId;
      }

      id = R.id.vipWrap;
      ConstraintLayout vipWrap = rootView.findViewById(id);
      if (vipWrap == null) {
        break missingId;
      }

      return new VipSecondActivityBinding((LinearLayout) rootView, icon, myVip, vipName,
          vipPriceRecycler, vipPrivilege, vipWrap);
    }
    // Example: if vipPrivilege is absent but the previous four are found, id still holds
    // R.id.vipPrivilege, and the message ends with its full resource name, of the form
    // package:id/vipPrivilege; vipWrap is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
