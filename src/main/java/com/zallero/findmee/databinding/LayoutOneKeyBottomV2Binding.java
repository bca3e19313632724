/*
 * Gives typed access to the views of the layout_one_key_bottom_v2 layout: the root
 * ConstraintLayout plus three children, two LinearLayouts and one plain View. Both inflate methods
 * end in bind. bind looks up login_qq, login_wx and uncheck_view in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutOneKeyBottomV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final LinearLayout loginWx;

  /**
   * This field is typed as a plain View, so any view class placed under uncheck_view is accepted
   * without a cast failure.
   */
  @NonNull
  public final View uncheckView;

  private LayoutOneKeyBottomV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loginQq, @NonNull LinearLayout loginWx, @NonNull View uncheckView) {
    this.rootView = rootView;
    this.loginQq = loginQq;
    this.loginWx = loginWx;
    this.uncheckView = uncheckView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneKeyBottomV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneKeyBottomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent through addView only when attachToParent is true, which needs
    // parent to be non-null. The inflater itself never attaches, so bind always gets the root.
    View root = inflater.inflate(R.layout.layout_one_key_bottom_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneKeyBottomV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; if
    // login_wx and uncheck_view are both missing, only login_wx is reported.
    missingId: {
      id = R.id.login_qq;
      LinearLayout loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wx;
      LinearLayout loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.uncheck_view;
      View uncheckView = rootView.findViewById(id);
      if (uncheckView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type gives
      // ClassCastException only when no child is missing.
      return new LayoutOneKeyBottomV2Binding((ConstraintLayout) rootView, loginQq, loginWx,
          uncheckView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
