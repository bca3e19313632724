/*
 * Binds the activity_setnickname layout to its root LinearLayout plus an ImageView and an
 * EditText. inflate builds the view tree, and bind looks up both children. If one is missing, bind
 * throws NullPointerException with the resource name of the first missing view, so the constructor
 * only ever receives non-null views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivitySetnicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearNumberImageView;

  @NonNull
  public final EditText etInput;

  private ActivitySetnicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearNumberImageView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.clearNumberImageView = clearNumberImageView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetnicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetnicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setnickname, parent, false);
    // When attachToParent is true and parent is null, this call throws NullPointerException; the
    // single-argument inflate avoids that by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetnicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which ID the error names: clearNumberImageView is tried before
      // et_input, so when both are missing only clearNumberImageView is reported.
      id = R.id.clearNumberImageView;
      ImageView clearNumberImageView = rootView.findViewById(id);
      if (clearNumberImageView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      return new ActivitySetnicknameBinding((LinearLayout) rootView, clearNumberImageView, etInput);
    }
    // id still holds the ID whose lookup returned null, because each break leaves the block right
    // after its assignment and null test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
