/*
 * Binds the fragment_short_vedio_girl2 layout, a ConstraintLayout root with seven required
 * children, including a Button, a SwipeRefreshLayout, a RecyclerView and a WebView. Either inflate
 * overload builds the tree and relies on bind, which looks up the ids in order. bind returns the
 * immutable holder only when none is missing, and otherwise throws a NullPointerException with the
 * resource name of the first gap.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentShortVedioGirl2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSv;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final WebView webView;

  private FragmentShortVedioGirl2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSv, @NonNull ImageView ivBanner, @NonNull RecyclerView rc,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tv, @NonNull TextView tvCount,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btSv = btSv;
    this.ivBanner = ivBanner;
    this.rc = rc;
    this.refresh = refresh;
    this.tv = tv;
    this.tvCount = tvCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVedioGirl2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVedioGirl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root view for bind. Attaching, when asked
    // for, is done next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_vedio_girl2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVedioGirl2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // Each step writes id before its lookup, so after a break id names the missing view. For
    // example, with refresh absent but bt_sv, iv_banner and rc present, the message names refresh.
    missingId: {
      id = R.id.bt_sv;
      Button btSv = rootView.findViewById(id);
      if (btSv == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Every local is non-null at this point; passing a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new FragmentShortVedioGirl2Binding((ConstraintLayout) rootView, btSv, ivBanner, rc,
          refresh, tv, tvCount, webView);
    }
    // The numeric id is converted to its full name, e.g. ending in id/webView, so the message
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
