/*
 * Binds PartyFragment's WebView from id webView, and fails at construction if it is missing or not
 * a WebView. unbind only drops the field reference and is one-shot, so a second call throws
 * IllegalStateException.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class PartyFragment_ViewBinding<T extends PartyFragment> implements Unbinder {
  protected T target;

  public PartyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
