/*
 * Binds a small dialog layout rooted in a RelativeLayout to a close ImageView, the RoundButton
 * rbRelieve and the TextView tvRelieve. Both inflate overloads pass the inflated root to bind.
 * bind returns an instance only when all three ids resolve, and otherwise throws naming the
 * missing one.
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

public final class CenterRelievefriendlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbRelieve;

  @NonNull
  public final TextView tvRelieve;

  private CenterRelievefriendlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundButton rbRelieve, @NonNull TextView tvRelieve) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbRelieve = rbRelieve;
    this.tvRelieve = tvRelieve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterRelievefriendlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true it is added to parent here,
   * so a null parent is only valid with attachToParent false.
   */
  @NonNull
  public static CenterRelievefriendlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_relievefriendly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_close, rb_relieve and tv_relieve in that order and stops at the first null. A view
   * with a matching id but another type instead throws ClassCastException at its assignment.
   */
  @NonNull
  public static CenterRelievefriendlyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_relieve;
      RoundButton rbRelieve = rootView.findViewById(id);
      if (rbRelieve == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      TextView tvRelieve = rootView.findViewById(id);
      if (tvRelieve == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout.
      return new CenterRelievefriendlyBinding((RelativeLayout) rootView, ivClose, rbRelieve,
          tvRelieve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
