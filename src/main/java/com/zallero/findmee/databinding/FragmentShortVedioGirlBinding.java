/*
 * Holds typed references to the views of the fragment_short_vedio_girl layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a root that is already inflated. bind resolves seven views by id and
 * only then creates the instance. Every field is final, so one binding stays tied to one view tree
 * for its whole life.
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

public final class FragmentShortVedioGirlBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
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

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned a
   * non-null view; that check is what backs the NonNull annotations on the fields.
   */
  private FragmentShortVedioGirlBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSv,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rc, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tv, @NonNull TextView tvCount, @NonNull WebView webView) {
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
  public static FragmentShortVedioGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVedioGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters suited to it, but false
    // keeps it from attaching; attaching is done below, only when asked, so bind runs the same way
    // in both cases.
    View root = inflater.inflate(R.layout.fragment_short_vedio_girl, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before any binding is created.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVedioGirlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If bt_sv and iv_banner are found but rc is absent, id still
    // holds R.id.rc when the block is left, and tv, tv_count and webView are never searched.
    missingId: {
      id = R.id.bt_sv;
      Button btSv = (Button) rootView.findViewById(id);
      if (btSv == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = (RecyclerView) rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new FragmentShortVedioGirlBinding((ConstraintLayout) rootView, btSv, ivBanner, rc,
          refresh, tv, tvCount, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
