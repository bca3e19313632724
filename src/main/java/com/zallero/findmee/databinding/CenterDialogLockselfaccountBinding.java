/*
 * Binds a dialog layout rooted in a RelativeLayout to typed fields: two EditText inputs, the
 * ImageViews cleanpd and cleanagainpd, the CheckBox ishidepd, a close icon, a LinearLayout and
 * four TextViews. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves all eleven children and either returns a fully populated instance or throws. The fields
 * are final and set once, and the class holds no other state.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class CenterDialogLockselfaccountBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanagainpd;

  @NonNull
  public final ImageView cleanpd;

  /**
   * etLockpd and etLockpdagain are separate lookups; bind fails if either id is absent, even when
   * the other is present.
   */
  @NonNull
  public final EditText etLockpd;

  @NonNull
  public final EditText etLockpdagain;

  @NonNull
  public final CheckBox ishidepd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLockaccount;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocktitle;

  private CenterDialogLockselfaccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cleanagainpd, @NonNull ImageView cleanpd, @NonNull EditText etLockpd,
      @NonNull EditText etLockpdagain, @NonNull CheckBox ishidepd, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLockaccount, @NonNull TextView tvCancle, @NonNull TextView tvCommit,
      @NonNull TextView tvHint, @NonNull TextView tvLocktitle) {
    this.rootView = rootView;
    this.cleanagainpd = cleanagainpd;
    this.cleanpd = cleanpd;
    this.etLockpd = etLockpd;
    this.etLockpdagain = etLockpdagain;
    this.ishidepd = ishidepd;
    this.ivClose = ivClose;
    this.llLockaccount = llLockaccount;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvLocktitle = tvLocktitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogLockselfaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root, but parent still supplies its layout params. With
   * attachToParent true the root is added to parent here, so parent must not be null in that case.
   */
  @NonNull
  public static CenterDialogLockselfaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_dialog_lockselfaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven ids in field order, starting with cleanagainpd. For a layout lacking
   * et_lockpdagain, the first three lookups succeed and the fourth returns null. The exception
   * then names et_lockpdagain, and the remaining seven are never checked.
   */
  @NonNull
  public static CenterDialogLockselfaccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cleanagainpd;
      ImageView cleanagainpd = rootView.findViewById(id);
      if (cleanagainpd == null) {
        break missingId;
      }

      id = R.id.cleanpd;
      ImageView cleanpd = rootView.findViewById(id);
      if (cleanpd == null) {
        break missingId;
      }

      id = R.id.et_lockpd;
      EditText etLockpd = rootView.findViewById(id);
      if (etLockpd == null) {
        break missingId;
      }

      id = R.id.et_lockpdagain;
      EditText etLockpdagain = rootView.findViewById(id);
      if (etLockpdagain == null) {
        break missingId;
      }

      id = R.id.ishidepd;
      CheckBox ishidepd = rootView.findViewById(id);
      if (ishidepd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_lockaccount;
      LinearLayout llLockaccount = rootView.findViewById(id);
      if (llLockaccount == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_locktitle;
      TextView tvLocktitle = rootView.findViewById(id);
      if (tvLocktitle == null) {
        break missingId;
      }

      // Reached only when no lookup failed; rootView must itself be a RelativeLayout or the cast
      // throws.
      return new CenterDialogLockselfaccountBinding((RelativeLayout) rootView, cleanagainpd,
          cleanpd, etLockpd, etLockpdagain, ishidepd, ivClose, llLockaccount, tvCancle, tvCommit,
          tvHint, tvLocktitle);
    }
    // id still holds the failed lookup here, so the message names the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
