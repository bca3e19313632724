/*
 * Binds the cold dialog layout, a RelativeLayout with two Buttons, so callers get both buttons as
 * fields. Inflating a new tree and binding an existing view both end in bind, which requires both
 * ids to resolve under the given root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ColdDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cold;

  @NonNull
  public final Button nocold;

  private ColdDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cold,
      @NonNull Button nocold) {
    this.rootView = rootView;
    this.cold = cold;
    this.nocold = nocold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; when
    // attachToParent is true the root is added to parent afterwards, so parent may be null only
    // when it is false.
    View root = inflater.inflate(R.layout.cold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColdDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cold;
      Button cold = rootView.findViewById(id);
      if (cold == null) {
        break missingId;
      }

      id = R.id.nocold;
      Button nocold = rootView.findViewById(id);
      if (nocold == null) {
        break missingId;
      }

      return new ColdDialogBinding((RelativeLayout) rootView, cold, nocold);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // which of the two buttons is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
