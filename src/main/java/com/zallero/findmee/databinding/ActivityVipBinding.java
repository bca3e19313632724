/*
 * Binds the VIP screen layout, whose root is a LinearLayout, to five typed child views. Inflate
 * builds the tree and bind checks each ID in a fixed order before the private constructor stores
 * the views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final WebView mainadurl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView vipRecycler;

  /**
   * Private, so only bind can build an instance, and only after all five views are found.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout llEmpty, @NonNull WebView mainadurl, @NonNull TextView tvEmpty,
      @NonNull RecyclerView vipRecycler) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.mainadurl = mainadurl;
    this.tvEmpty = tvEmpty;
    this.vipRecycler = vipRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in the order
    // iv_empty, ll_empty, mainadurl, tv_empty, vip_recycler.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mainadurl;
      WebView mainadurl = rootView.findViewById(id);
      if (mainadurl == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vip_recycler;
      RecyclerView vipRecycler = rootView.findViewById(id);
      if (vipRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, ivEmpty, llEmpty, mainadurl, tvEmpty,
          vipRecycler);
    }
    // Reports the failing ID by its full resource name in a NullPointerException; bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
