/*
 * Binds the views of the activity_web layout, whose root is a RelativeLayout, to final fields. The
 * root is kept twice: in the private rootView_ returned by getRoot(), and in the public rootView
 * field, which bind fills with the same object instead of a child found by id. inflate builds the
 * tree and passes it to bind, which throws NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Backs getRoot(). It refers to the same view as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  /**
   * Not a child looked up by id: bind stores the root itself here, cast from its argument.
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

  private ActivityWebBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivReload,
      @NonNull ImageView ivRight, @NonNull ImageView ivTitleClose, @NonNull ImageView ivTitleGoback,
      @NonNull RelativeLayout rlWebviewTitle, @NonNull RelativeLayout rootView,
      @NonNull TextView tvReghttitle, @NonNull TextView tvTitle, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgress) {
    this.rootView_ = rootView_;
    this.ivReload = ivReload;
    this.ivRight = ivRight;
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
    return rootView_;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; parent only supplies layout params for root, and a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_reload;
      ImageView ivReload = rootView.findViewById(id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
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

      // Casts the root for the public rootView field, so rootView and getRoot() are one object. A
      // root that is not a RelativeLayout throws ClassCastException here, after the first five
      // lookups.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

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

      // The first argument repeats the cast from rootView1, which has already succeeded.
      return new ActivityWebBinding((RelativeLayout) rootView, ivReload, ivRight, ivTitleClose,
          ivTitleGoback, rlWebviewTitle, rootView1, tvReghttitle, tvTitle, webview,
          webviewProgress);
    }
    // id holds the first id whose lookup returned null; for example, a layout missing only webview
    // stops the chain there and names webview in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
