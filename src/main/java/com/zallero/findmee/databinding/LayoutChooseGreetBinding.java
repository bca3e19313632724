/*
 * Wraps a LinearLayout-rooted layout that holds a RecyclerView and a confirm text view, keeping
 * both in final fields resolved once at bind time. The inflate overloads create the layout and
 * pass it to bind, which checks the two children in order and throws, naming the first one
 * missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutChooseGreetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final TextView tvConfirm;

  private LayoutChooseGreetBinding(LinearLayout rootView, RecyclerView recyclerview,
      TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChooseGreetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout's own root; when attachToParent
   * is true that root is added to parent, which must then be non-null.
   */
  public static LayoutChooseGreetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChooseGreetBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID that failed; if recyclerview
    // is present but tv_confirm is absent, the exception names tv_confirm.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutChooseGreetBinding((LinearLayout) rootView, recyclerview, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
