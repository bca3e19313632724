/*
 * Wraps the item_topic_gridview layout, whose root is itself a GridView, in a binding with no
 * child fields. getRoot is the only accessor, and inflate and bind follow the same path as the
 * other bindings.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemTopicGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ItemTopicGridviewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicGridviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // getRoot returns null; with no child lookups to fail first, the explicit check is what
    // rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than GridView throws ClassCastException here.
    return new ItemTopicGridviewBinding((GridView) rootView);
  }
}
