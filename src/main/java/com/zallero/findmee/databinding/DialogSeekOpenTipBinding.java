/*
 * Binds the dialog_seek_open_tip layout: a ConstraintLayout root with four TextViews, tvDeny,
 * tvNum, tvOpen and tvTip. The inflate overloads create the tree and pass it to bind. bind finds
 * each view by id and builds the binding only when all four exist.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogSeekOpenTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTip;

  private DialogSeekOpenTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDeny,
      @NonNull TextView tvNum, @NonNull TextView tvOpen, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvDeny = tvDeny;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekOpenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate hands back the layout root instead of parent, which bind needs.
    // Attaching is done in the next step.
    View root = inflater.inflate(R.layout.dialog_seek_open_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekOpenTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If tv_deny and tv_num resolve but tv_open does not, the block exits with id equal to
    // R.id.tv_open, and tv_tip is never searched. The exception message then names tv_open.
    missingId: {
      id = R.id.tv_deny;
      TextView tvDeny = (TextView) rootView.findViewById(id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogSeekOpenTipBinding((ConstraintLayout) rootView, tvDeny, tvNum, tvOpen,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
