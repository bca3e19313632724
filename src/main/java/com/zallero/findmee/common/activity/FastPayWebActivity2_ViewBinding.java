/*
 * Sets target.webView when bound and clears it in unbind.
 */
package com.zallero.findmee.common.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/** The web view FastPayWebActivity2's @BindView field names. */
public class FastPayWebActivity2_ViewBinding<T extends FastPayWebActivity2> implements Unbinder {
  protected T target;

  public FastPayWebActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    // Required lookup; the quoted field name appears in the failure if the layout lacks
    // R.id.webview.
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webView = null;
    this.target = null;
  }
}
