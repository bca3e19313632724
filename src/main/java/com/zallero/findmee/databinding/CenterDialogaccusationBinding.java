/*
 * Binds a dialog layout rooted in a RelativeLayout to a RadioGroup, six RadioButtons (daoyong,
 * laji, qita, saorao, seqing, sexbufu), a close ImageView and a TextView named commit. bind
 * resolves all nine ids and returns an instance only when each one is found, so callers can read
 * any field without a null check. The inflate overloads are thin wrappers that build the view tree
 * and pass its root to bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class CenterDialogaccusationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RadioButton daoyong;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton laji;

  @NonNull
  public final RadioButton qita;

  /**
   * rgReason and the radio buttons are looked up independently across rootView's whole tree; bind
   * does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final RadioButton saorao;

  @NonNull
  public final RadioButton seqing;

  @NonNull
  public final RadioButton sexbufu;

  private CenterDialogaccusationBinding(@NonNull RelativeLayout rootView, @NonNull TextView commit,
      @NonNull RadioButton daoyong, @NonNull ImageView ivClose, @NonNull RadioButton laji,
      @NonNull RadioButton qita, @NonNull RadioGroup rgReason, @NonNull RadioButton saorao,
      @NonNull RadioButton seqing, @NonNull RadioButton sexbufu) {
    this.rootView = rootView;
    this.commit = commit;
    this.daoyong = daoyong;
    this.ivClose = ivClose;
    this.laji = laji;
    this.qita = qita;
    this.rgReason = rgReason;
    this.saorao = saorao;
    this.seqing = seqing;
    this.sexbufu = sexbufu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogaccusationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the returned view is the layout root. When
   * attachToParent is true the root is added to parent here, which requires parent to be non-null.
   */
  @NonNull
  public static CenterDialogaccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_dialogaccusation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine ids in the order listed, from commit to sexbufu. If only seqing is missing,
   * the first seven lookups succeed, id is R.id.seqing at the break, and sexbufu is never checked.
   */
  @NonNull
  public static CenterDialogaccusationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.daoyong;
      RadioButton daoyong = rootView.findViewById(id);
      if (daoyong == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.laji;
      RadioButton laji = rootView.findViewById(id);
      if (laji == null) {
        break missingId;
      }

      id = R.id.qita;
      RadioButton qita = rootView.findViewById(id);
      if (qita == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.saorao;
      RadioButton saorao = rootView.findViewById(id);
      if (saorao == null) {
        break missingId;
      }

      id = R.id.seqing;
      RadioButton seqing = rootView.findViewById(id);
      if (seqing == null) {
        break missingId;
      }

      id = R.id.sexbufu;
      RadioButton sexbufu = rootView.findViewById(id);
      if (sexbufu == null) {
        break missingId;
      }

      // Reached only when all nine views exist; throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new CenterDialogaccusationBinding((RelativeLayout) rootView, commit, daoyong, ivClose,
          laji, qita, rgReason, saorao, seqing, sexbufu);
    }
    // Names the missing id using the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
