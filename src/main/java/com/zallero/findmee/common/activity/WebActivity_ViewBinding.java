/*
 * One binding object per WebActivity instance. Its constructor fills nine view fields by id and
 * routes clicks on four of them to target.onViewClicked; unbind reverses both. After unbind the
 * fields are null and the object cannot be used again.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/** The views WebActivity's @BindView fields name, and its @OnClick on the four title buttons. */
public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  /**
   * Remembers which views got listeners so that unbind clears exactly those; ivRight and tvTitle
   * get none.
   */
  private View[] clickViews;

  public WebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required; the quoted text names the field in the failure if an id is absent
    // from the layout.
    target.ivTitleClose = finder.findRequiredViewAsType(source, R.id.iv_title_close, "field 'ivTitleClose'", ImageView.class);
    target.ivTitleGoback = finder.findRequiredViewAsType(source, R.id.iv_title_goback, "field 'ivTitleGoback'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReghttitle = finder.findRequiredViewAsType(source, R.id.tv_reghttitle, "field 'tvReghttitle'", TextView.class);
    target.ivReload = finder.findRequiredViewAsType(source, R.id.iv_reload, "field 'ivReload'", ImageView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.rlWebviewTitle = finder.findRequiredViewAsType(source, R.id.rl_webview_title, "field 'rlWebviewTitle'", RelativeLayout.class);
    target.webviewprogress = finder.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewprogress'", ProgressBar.class);
    // Built from the fields just assigned above, so the lookups must run first.
    clickViews = new View[]{target.ivTitleClose, target.ivTitleGoback, target.tvReghttitle, target.ivReload};
    for (View view : clickViews) {
      // Debounced: a click arriving right after another is dropped, across all four views, so one
      // tap cannot fire onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners are cleared first, while clickViews still holds the views.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    target.ivTitleClose = null;
    target.ivTitleGoback = null;
    target.tvTitle = null;
    target.tvReghttitle = null;
    target.ivReload = null;
    target.ivRight = null;
    target.webView = null;
    target.rlWebviewTitle = null;
    target.webviewprogress = null;
    this.target = null;
  }
}
