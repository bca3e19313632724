/*
 * Holds typed references into R.layout.activity_fast_pay_web3: the ImageView im_fast_vip_close,
 * the ConstraintLayout root and a WebView. inflate creates the tree and delegates to bind, which
 * looks up the two children by id in declaration order and throws a NullPointerException that
 * names the lookup that failed.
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

public final class ActivityFastPayWeb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imFastVipClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * rootView_ backs getRoot() while rootView is the public field; bind fills both with the same
   * ConstraintLayout.
   */
  private ActivityFastPayWeb3Binding(@NonNull ConstraintLayout rootView_,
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
  public static ActivityFastPayWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastPayWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fast_pay_web3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastPayWeb3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_fast_vip_close;
      ImageView imFastVipClose = rootView.findViewById(id);
      if (imFastVipClose == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // the WebView is looked up.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityFastPayWeb3Binding((ConstraintLayout) rootView, imFastVipClose, rootView2,
          webview);
    }
    // Example: with im_fast_vip_close present but webview absent, id is R.id.webview here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
