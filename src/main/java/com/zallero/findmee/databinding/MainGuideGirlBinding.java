/*
 * Wraps the main_guide_girl layout and exposes only its RelativeLayout root through getRoot. Both
 * inflate overloads lead into bind, which does no child lookups, so any view inside the layout has
 * to be found by the caller on the root.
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

public final class MainGuideGirlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MainGuideGirlBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater. If it is
    // true and the parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.main_guide_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideGirlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainGuideGirlBinding((RelativeLayout) rootView);
  }
}
