/*
 * Inflates the activity_alpha_web layout, or wraps an existing view of it, and exposes its
 * RelativeLayout root together with a WebView and a ProgressBar. bind looks up the two child ids
 * and then builds the object. The root itself is not looked up by id, so it is never reported as
 * missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

@SuppressWarnings("all")
public final class ActivityAlphaWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor receives the same object for this field and for rootView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Public handle to the root. It refers to the very view held in rootLayout, since bind passes
   * the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgress;

  private ActivityAlphaWebBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgress) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.webview = webview;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAlphaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_alpha_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphaWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before either child id is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      return new ActivityAlphaWebBinding((RelativeLayout) rootView, rootView_, webview,
          webviewProgress);
    }
    // id names the child whose lookup failed, either webview or webview_progress, whichever came
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
