/*
 * Inflates or wraps the dialog_fast_failed layout and exposes its LinearLayout root with a nested
 * LinearLayout and a RoundButton as final fields. Both inflate overloads pass the new root to
 * bind. bind looks up the two children in order and builds the binding only if both exist. A
 * missing child causes a NullPointerException naming the first id not found.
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
import com.mm.framework.widget.RoundButton;

public final class DialogFastFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container, not a single widget, so callers reach its children through this LinearLayout.
   */
  @NonNull
  public final LinearLayout fastFailedFreeCoins;

  @NonNull
  public final RoundButton fastFailedReset;

  private DialogFastFailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastFailedFreeCoins, @NonNull RoundButton fastFailedReset) {
    this.rootView = rootView;
    this.fastFailedFreeCoins = fastFailedFreeCoins;
    this.fastFailedReset = fastFailedReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the addView below attaches and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fast_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastFailedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // fast_failed_free_coins is checked before fast_failed_reset, so with both missing the message
    // names fast_failed_free_coins.
    missingId: {
      id = R.id.fast_failed_free_coins;
      // The generic findViewById result is cast on assignment, so another view type under this id
      // throws ClassCastException rather than breaking out.
      LinearLayout fastFailedFreeCoins = rootView.findViewById(id);
      if (fastFailedFreeCoins == null) {
        break missingId;
      }

      id = R.id.fast_failed_reset;
      RoundButton fastFailedReset = rootView.findViewById(id);
      if (fastFailedReset == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout.
      return new DialogFastFailedBinding((LinearLayout) rootView, fastFailedFreeCoins,
          fastFailedReset);
    }
    // id still holds the failed lookup, and getResourceName gives the readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
