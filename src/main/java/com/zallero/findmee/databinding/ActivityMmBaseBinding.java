/*
 * Binds the activity_mm_base layout. inflate inflates it and hands the root to bind, which looks
 * up the content container, online-status image, title bar and retry text by id, and throws naming
 * the first one missing. The root RelativeLayout is exposed both by getRoot() and as rlRootLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.titlebar.TitleBarView;

public final class ActivityMmBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView onlineStatusIv;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvRetry;

  private ActivityMmBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView onlineStatusIv,
      @NonNull RelativeLayout rlRootLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.onlineStatusIv = onlineStatusIv;
    this.rlRootLayout = rlRootLayout;
    this.titleBar = titleBar;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind receives the layout root rather than parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mm_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmBaseBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.online_status_iv;
      ImageView onlineStatusIv = rootView.findViewById(id);
      if (onlineStatusIv == null) {
        break missingId;
      }

      // rlRootLayout is the root itself, not a child. This cast throws ClassCastException if the
      // root is not a RelativeLayout, and it runs only after contentLayout and online_status_iv
      // were found.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.titleBar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ActivityMmBaseBinding((RelativeLayout) rootView, contentLayout, onlineStatusIv,
          rlRootLayout, titleBar, tvRetry);
    }
    // id holds the lookup that failed; for example, it names titleBar if that is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
