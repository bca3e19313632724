/*
 * Binds the item_systempagesetting layout: a LinearLayout root holding one SuperTextView that bind
 * finds by the stv_page id and exposes as stvPage. Both inflate overloads end in bind, so every
 * binding returned has a non-null stvPage.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.SuperTextView;

public final class ItemSystempagesettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvPage;

  private ItemSystempagesettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvPage) {
    this.rootView = rootView;
    this.stvPage = stvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystempagesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystempagesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. Adding the root to it
    // happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_systempagesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystempagesettingBinding bind(@NonNull View rootView) {
      SuperTextView stvPage = rootView.findViewById(R.id.stv_page);
      // A null result means no view in the inflated tree carries stv_page. The failure is reported
      // with that id's resource name so the faulty layout can be found.
      if (stvPage == null) {
          String missingId = rootView.getResources().getResourceName(R.id.stv_page);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException, even
      // when stv_page was found.
      return new ItemSystempagesettingBinding((LinearLayout) rootView, stvPage);
  }
}
