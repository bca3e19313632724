/*
 * Wraps the views of R.layout.activity_fast_pay_web in typed final fields: the ImageView
 * im_fast_vip_close, the ConstraintLayout root and a WebView. Either inflate overload ends in
 * bind, which is also the entry point for a tree that is already inflated and rejects any tree
 * that lacks either child.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityFastPayWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imFastVipClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * Both ConstraintLayout parameters receive the same root view from bind.
   */
  private ActivityFastPayWebBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView imFastVipClose, @NonNull ConstraintLayout rootView,
      @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.imFastVipClose = imFastVipClose;
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFastPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams from the root's layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_fast_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastPayWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_fast_vip_close;
      ImageView imFastVipClose = rootView.findViewById(id);
      if (imFastVipClose == null) {
        break missingId;
      }

      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityFastPayWebBinding((ConstraintLayout) rootView, imFastVipClose, rootView2,
          webview);
    }
    // getResourceName converts the numeric id left by the break into its package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
