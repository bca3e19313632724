/*
 * Gives typed access to a LinearLayout-rooted layout with three text views and a spacer-like view,
 * and also exposes the root itself as llKaraokeChange. Both inflate overloads pass the inflated
 * root to bind. bind casts the root, then looks up the four children in order and throws with the
 * resource name of the first one that is missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutKaraokeChangeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root, not by ID.
   */
  public final LinearLayout llKaraokeChange;

  public final TextView tvKaraokeChangeAgree;

  public final TextView tvKaraokeChangeReject;

  public final TextView tvKaraokeChangeTip;

  /**
   * Declared as plain View, so any view class with that ID satisfies the lookup.
   */
  public final View viewKaraokeChangeSpace;

  private LayoutKaraokeChangeBinding(LinearLayout rootView, LinearLayout llKaraokeChange,
      TextView tvKaraokeChangeAgree, TextView tvKaraokeChangeReject, TextView tvKaraokeChangeTip,
      View viewKaraokeChangeSpace) {
    this.rootView = rootView;
    this.llKaraokeChange = llKaraokeChange;
    this.tvKaraokeChangeAgree = tvKaraokeChangeAgree;
    this.tvKaraokeChangeReject = tvKaraokeChangeReject;
    this.tvKaraokeChangeTip = tvKaraokeChangeTip;
    this.viewKaraokeChangeSpace = viewKaraokeChangeSpace;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutKaraokeChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  public static LayoutKaraokeChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_karaoke_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKaraokeChangeBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned, so a root of the wrong type throws
      // ClassCastException here and the missing-ID path is never reached.
      LinearLayout llKaraokeChange = (LinearLayout) rootView;

      // For example, if the agree and reject views are found but tv_karaoke_change_tip is not, the
      // break leaves id set to that tip ID and the exception names it.
      id = R.id.tv_karaoke_change_agree;
      TextView tvKaraokeChangeAgree = rootView.findViewById(id);
      if (tvKaraokeChangeAgree == null) {
        break missingId;
      }
      id = R.id.tv_karaoke_change_reject;
      TextView tvKaraokeChangeReject = rootView.findViewById(id);
      if (tvKaraokeChangeReject == null) {
        break missingId;
      }
      id = R.id.tv_karaoke_change_tip;
      TextView tvKaraokeChangeTip = rootView.findViewById(id);
      if (tvKaraokeChangeTip == null) {
        break missingId;
      }
      id = R.id.view_karaoke_change_space;
      View viewKaraokeChangeSpace = rootView.findViewById(id);
      if (viewKaraokeChangeSpace == null) {
        break missingId;
      }
      // Only reached when all four lookups returned non-null, so every field of the binding is
      // set.
      return new LayoutKaraokeChangeBinding((LinearLayout) rootView, llKaraokeChange,
          tvKaraokeChangeAgree, tvKaraokeChangeReject, tvKaraokeChangeTip, viewKaraokeChangeSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
