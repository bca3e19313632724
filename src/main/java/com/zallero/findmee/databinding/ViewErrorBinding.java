/*
 * Gives typed access to the error image, the reloading RoundButton and the error text of the
 * view_error layout, kept in final fields under a RelativeLayout root. Instances come only from
 * bind, which both inflate overloads call after inflating.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

/**
 * 错误页面布局.
 */
public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RoundButton rbReloading;

  @NonNull
  public final TextView tvError;

  private ViewErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivError,
      @NonNull RoundButton rbReloading, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.rbReloading = rbReloading;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attachment happens only through the addView below.
    // A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: iv_error, rb_reloading, tv_error. The first null breaks
    // out with id still set to that child.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rb_reloading;
      RoundButton rbReloading = rootView.findViewById(id);
      if (rbReloading == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewErrorBinding((RelativeLayout) rootView, ivError, rbReloading, tvError);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
