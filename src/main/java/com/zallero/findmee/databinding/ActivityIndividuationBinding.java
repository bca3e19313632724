/*
 * Holds references to the views of the activity_individuation layout: a LinearLayout root, one
 * ImageView, two RelativeLayouts and two SwitchCompat toggles. inflate builds the layout and hands
 * it to bind, which resolves every child by ID before calling the private constructor. A binding
 * is therefore either complete or never returned, because any absent ID ends in a
 * NullPointerException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityIndividuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final SwitchCompat switchBtn1;

  @NonNull
  public final SwitchCompat switchBtn2;

  private ActivityIndividuationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rl2,
      @NonNull SwitchCompat switchBtn1, @NonNull SwitchCompat switchBtn2) {
    this.rootView = rootView;
    this.back = back;
    this.relativeLayout = relativeLayout;
    this.rl2 = rl2;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_individuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividuationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // This RelativeLayout is found by ID rather than taken from the root. It must therefore be
      // the root or a descendant carrying that ID.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      // If a view with this ID is not a SwitchCompat, bind throws ClassCastException here instead
      // of the missing-view NullPointerException.
      id = R.id.switchBtn1;
      SwitchCompat switchBtn1 = (SwitchCompat) rootView.findViewById(id);
      if (switchBtn1 == null) {
        break missingId;
      }

      id = R.id.switchBtn2;
      SwitchCompat switchBtn2 = (SwitchCompat) rootView.findViewById(id);
      if (switchBtn2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs last and succeeds only if the layout's top element is a
      // LinearLayout or a subclass.
      return new ActivityIndividuationBinding((LinearLayout) rootView, back, relativeLayout, rl2,
          switchBtn1, switchBtn2);
    }
    // Reached only through a break. id then holds the first absent ID, in the order back,
    // relativeLayout, rl2, switchBtn1, switchBtn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
