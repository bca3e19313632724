/*
 * Wraps item_choosegiftcount_forcount, a layout whose root is a single TextView, with no child
 * lookups. bind only checks for null and casts, so getRoot() is the only way to reach the text
 * view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemChoosegiftcountForcountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChoosegiftcountForcountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosegiftcountForcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosegiftcountForcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choosegiftcount_forcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosegiftcountForcountBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root yields a NullPointerException carrying just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView view = (TextView) rootView;

    return new ItemChoosegiftcountForcountBinding(view);
  }
}
