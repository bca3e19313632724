/*
 * Binds the activity_setinterest layout, a LinearLayout root holding one EditText and one
 * TextView, to typed fields; both inflate overloads pass the inflated root to bind, which throws
 * naming the first missing child and otherwise returns the binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivitySetinterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvMaxLength;

  /**
   * Stores the two children that bind has already found and null-checked.
   */
  private ActivitySetinterestBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvMaxLength) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvMaxLength = tvMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetinterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetinterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.activity_setinterest, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetinterestBinding bind(@NonNull View rootView) {
    int id;
    // Either lookup failing breaks out with id set to that view's ID.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_maxLength;
      TextView tvMaxLength = (TextView) rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException.
      return new ActivitySetinterestBinding((LinearLayout) rootView, etInput, tvMaxLength);
    }
    // Converts the missing ID to its resource name for the exception message, for example the
    // tv_maxLength entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
