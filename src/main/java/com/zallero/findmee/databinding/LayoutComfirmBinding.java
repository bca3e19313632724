/*
 * Binds a CardView-rooted layout with two text views to final fields, tvCancel and tvDelete. Both
 * inflate overloads lead to bind, which looks each child up once and throws, giving the resource
 * name of the first view that is missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutComfirmBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView tvCancel;

  public final TextView tvDelete;

  private LayoutComfirmBinding(CardView rootView, TextView tvCancel, TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutComfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params; it is used directly, and so must be non-null, only when
   * attachToParent is true.
   */
  public static LayoutComfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutComfirmBinding bind(View rootView) {
    int id;
    // The lookups run in order and each sets id first, so if tv_cancel exists but tv_delete does
    // not, the message names tv_delete.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }
      // The root must be a CardView; any other root type fails this cast with ClassCastException.
      return new LayoutComfirmBinding((CardView) rootView, tvCancel, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
