/*
 * Gives typed access to the two views of the reset_net_layout tree, the resetNet button and the
 * tvNoNetworkTip text, under a LinearLayout root. Inflation and binding follow one path: inflate
 * builds the tree, optionally adds it to a parent, then bind resolves both children in a fixed
 * order.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ResetNetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetNet;

  @NonNull
  public final TextView tvNoNetworkTip;

  private ResetNetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button resetNet,
      @NonNull TextView tvNoNetworkTip) {
    this.rootView = rootView;
    this.resetNet = resetNet;
    this.tvNoNetworkTip = tvNoNetworkTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetNetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since a true value would make inflate return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.reset_net_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetNetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in the order below, so when both views are absent the error names reset_net,
      // the first one checked.
      id = R.id.reset_net;
      Button resetNet = rootView.findViewById(id);
      if (resetNet == null) {
        break missingId;
      }

      id = R.id.tv_no_network_tip;
      TextView tvNoNetworkTip = rootView.findViewById(id);
      if (tvNoNetworkTip == null) {
        break missingId;
      }

      return new ResetNetLayoutBinding((LinearLayout) rootView, resetNet, tvNoNetworkTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
