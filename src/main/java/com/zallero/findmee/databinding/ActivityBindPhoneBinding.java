/*
 * Gives typed access to the activity_bind_phone layout, a LinearLayout root holding a WebView and
 * a RelativeLayout. The inflate overloads build the tree and hand it to bind. bind checks both ids
 * and throws, naming the first one absent, if either lookup fails.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView bindphone;

  @NonNull
  public final RelativeLayout bindphonefinsh;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull WebView bindphone,
      @NonNull RelativeLayout bindphonefinsh) {
    this.rootView = rootView;
    this.bindphone = bindphone;
    this.bindphonefinsh = bindphonefinsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bindphone;
      WebView bindphone = rootView.findViewById(id);
      if (bindphone == null) {
        break missingId;
      }

      id = R.id.bindphonefinsh;
      RelativeLayout bindphonefinsh = rootView.findViewById(id);
      if (bindphonefinsh == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast still requires rootView to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindphone, bindphonefinsh);
    }
    // If bindphone is missing, id still equals R.id.bindphone, and bindphonefinsh is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
