/*
 * Wraps the sv_girl_footer layout; the binding exposes no child views, so it carries only the
 * RelativeLayout root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class SvGirlFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SvGirlFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvGirlFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvGirlFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.sv_girl_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvGirlFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, bind checks only that rootView is non-null, then casts it. A
    // root that is not a RelativeLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SvGirlFooterBinding((RelativeLayout) rootView);
  }
}
