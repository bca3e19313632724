/*
 * Wraps the custom_only_button_dialog layout, whose root is a LinearLayout, and exposes its three
 * TextViews as final fields. Both inflate overloads turn the layout resource into views and pass
 * the root to bind. bind looks up each child by ID and either builds the holder or throws, naming
 * the first ID it could not find. The constructor is private, so instances come only from bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class CustomOnlyButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private CustomOnlyButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOnlyButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOnlyButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. The parent only lends its layout params, and
    // attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_only_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOnlyButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a break leaves the block, id therefore
    // holds exactly the absent view. For example, if btn_commit is present but content is missing,
    // the second check breaks and the exception names content.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even after
      // all three lookups succeed.
      return new CustomOnlyButtonDialogBinding((LinearLayout) rootView, btnCommit, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
