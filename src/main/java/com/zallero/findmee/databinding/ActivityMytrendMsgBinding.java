/*
 * Binds the activity_mytrend_msg layout, whose LinearLayout root holds an EasyRecyclerView and a
 * second LinearLayout, into an object with non-null references to both. Both inflate overloads end
 * in bind, which looks up easyrectclerview and then ll_none and throws an exception naming the
 * first missing id. The root is cast to LinearLayout only after both views are found.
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

public final class ActivityMytrendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView easyrectclerview;

  @NonNull
  public final LinearLayout llNone;

  private ActivityMytrendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView easyrectclerview, @NonNull LinearLayout llNone) {
    this.rootView = rootView;
    this.easyrectclerview = easyrectclerview;
    this.llNone = llNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytrendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytrendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than parent,
    // which the later cast depends on.
    View root = inflater.inflate(R.layout.activity_mytrend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytrendMsgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      // Reached only if easyrectclerview was found; if both ids are absent, the error names
      // easyrectclerview.
      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      return new ActivityMytrendMsgBinding((LinearLayout) rootView, easyrectclerview, llNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
