/*
 * Binds R.layout.activity_pay_web, a RelativeLayout screen holding a title bar with three image
 * buttons and two texts, plus a WebView and a ProgressBar. bind looks up the child views by id and
 * throws for the first one missing. The root itself is exposed twice: privately through getRoot
 * and publicly as the rootView field. Both references point to the same RelativeLayout object.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityPayWebBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field below,
   * which holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  /**
   * Not found by id: bind fills it by casting the root view itself. It is therefore identical to
   * getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvReghttitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgress;

  private ActivityPayWebBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivReload,
      @NonNull ImageView ivTitleClose, @NonNull ImageView ivTitleGoback,
      @NonNull RelativeLayout rlWebviewTitle, @NonNull RelativeLayout rootView,
      @NonNull TextView tvReghttitle, @NonNull TextView tvTitle, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgress) {
    this.rootView_ = rootView_;
    this.ivReload = ivReload;
    this.ivTitleClose = ivTitleClose;
    this.ivTitleGoback = ivTitleGoback;
    this.rlWebviewTitle = rlWebviewTitle;
    this.rootView = rootView;
    this.tvReghttitle = tvReghttitle;
    this.tvTitle = tvTitle;
    this.webview = webview;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, not the public rootView field, although both refer to the same view.
    return rootView_;
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the parent supplies layout params while bind
    // still gets the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, and id keeps that view's id for the
      // error message.
      id = R.id.iv_reload;
      ImageView ivReload = rootView.findViewById(id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.iv_title_goback;
      ImageView ivTitleGoback = rootView.findViewById(id);
      if (ivTitleGoback == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      // This local holds the root cast to RelativeLayout and is passed as the constructor's
      // rootView argument. If the root is of another type, bind fails here with
      // ClassCastException, before tv_reghttitle and the later ids are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_reghttitle;
      TextView tvReghttitle = rootView.findViewById(id);
      if (tvReghttitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = rootView.findViewById(id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ field, and the local rootView_ fills the
      // public rootView field. Both arguments are the same root object, so the crossed names do
      // not change which view is stored.
      return new ActivityPayWebBinding((RelativeLayout) rootView, ivReload, ivTitleClose,
          ivTitleGoback, rlWebviewTitle, rootView_, tvReghttitle, tvTitle, webview, webviewProgress);
    }
    // For example, an absent webview_progress yields "Missing required view with ID:
    // <package>:id/webview_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
