/*
 * Wraps item_reflect_wx, a LinearLayout root with one TextView, item_wx_text. inflate creates the
 * views and calls bind. bind looks up the text once and returns a holder with the root and the
 * text, or throws with the resource name when the text is absent.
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

public final class ItemReflectWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWxText;

  private ItemReflectWxBinding(@NonNull LinearLayout rootView, @NonNull TextView itemWxText) {
    this.rootView = rootView;
    this.itemWxText = itemWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReflectWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReflectWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attaching is left to the addView below and
    // happens only on request.
    View root = inflater.inflate(R.layout.item_reflect_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReflectWxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its resource name for the error message.
    String missingId;
    missingId: {
      TextView itemWxText = rootView.findViewById(R.id.item_wx_text);
      if (itemWxText == null) {
        // The name is resolved inside the block before breaking, so missingId is definitely
        // assigned on the only path that reaches the throw.
        missingId = rootView.getResources().getResourceName(R.id.item_wx_text);
        break missingId;
      }
      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // text lookup succeeded.
      return new ItemReflectWxBinding((LinearLayout) rootView, itemWxText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
