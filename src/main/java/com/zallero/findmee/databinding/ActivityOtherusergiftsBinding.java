/*
 * Wraps the layout activity_otherusergifts, whose root is a LinearLayout holding one
 * EasyRecyclerView, so callers get a typed reference instead of calling findViewById themselves.
 * Either inflate overload builds the view tree and hands its root to bind, which finds the child
 * and builds the binding, or throws if the child is absent.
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
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public final class ActivityOtherusergiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView easyrectclerviewGift;

  private ActivityOtherusergiftsBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView easyrectclerviewGift) {
    this.rootView = rootView;
    this.easyrectclerviewGift = easyrectclerviewGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherusergiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherusergiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind needs
    // for its cast; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_otherusergifts, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherusergiftsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.easyrectclerview_gift;
      EasyRecyclerView easyrectclerviewGift = rootView.findViewById(id);
      if (easyrectclerviewGift == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when the child was found.
      return new ActivityOtherusergiftsBinding((LinearLayout) rootView, easyrectclerviewGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
