/*
 * Binds dialog_gift_animation: a FrameLayout root holding one ChatGiftAnimation child, found by
 * animation_view. Use inflate to build and bind in one step, or call bind on an existing tree.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.view.ChatGiftAnimation;

public final class DialogGiftAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatGiftAnimation animationView;

  private DialogGiftAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull ChatGiftAnimation animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is manual, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftAnimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findViewById returns the view cast to the variable's type, so a view with this ID that is
      // not a ChatGiftAnimation fails with ClassCastException before the null check runs.
      ChatGiftAnimation animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new DialogGiftAnimationBinding((FrameLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
