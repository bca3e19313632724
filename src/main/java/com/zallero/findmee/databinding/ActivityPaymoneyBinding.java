/*
 * Binds R.layout.activity_paymoney, a LinearLayout that holds a WebView and a RecyclerView. bind
 * finds both by id and returns an instance only when both exist; otherwise it throws with the
 * first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityPaymoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mainadurl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind supplies the views in the order the layout ids are checked.
   */
  private ActivityPaymoneyBinding(@NonNull LinearLayout rootView, @NonNull WebView mainadurl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainadurl = mainadurl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout params.
    // The optional addView then attaches it, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_paymoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainadurl is checked before recyclerView, so if both are absent the message names
      // mainadurl.
      id = R.id.mainadurl;
      WebView mainadurl = rootView.findViewById(id);
      if (mainadurl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though both lookups succeeded.
      return new ActivityPaymoneyBinding((LinearLayout) rootView, mainadurl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
