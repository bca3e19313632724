/*
 * Gives typed access to the views of the activity_systemmessagesetting layout. Both inflate
 * methods build the view tree and pass its root to bind, which looks up ten required children by
 * id and hands them, with the root, to the private constructor. Each field is assigned once there
 * and is final, so callers can read the views as soon as inflate or bind returns. bind throws
 * rather than returning a partial binding, so every binding it returns has all ten views non-null.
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
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * getRoot narrows the root to LinearLayout because bind casts the given view to that type, so the
 * layout's top element must be a LinearLayout. Otherwise bind throws ClassCastException, and it
 * does so only after all ten lookups have succeeded.
 */
public final class ActivitySystemmessagesettingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object that was passed to
   * bind, not a copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton disturbenable;

  @NonNull
  public final LinearLayout llDisturbenable;

  @NonNull
  public final LinearLayout llfollowhint;

  @NonNull
  public final SwitchButton sbFllowerhint;

  @NonNull
  public final SwitchButton sbNewcallshake;

  @NonNull
  public final SwitchButton sbNewcallvoice;

  @NonNull
  public final SwitchButton sbNewmsgshake;

  @NonNull
  public final SwitchButton sbNewmsgvoice;

  @NonNull
  public final SuperTextView stvChoosetime;

  @NonNull
  public final TextView tvSettingNotifyContent;

  private ActivitySystemmessagesettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton disturbenable, @NonNull LinearLayout llDisturbenable,
      @NonNull LinearLayout llfollowhint, @NonNull SwitchButton sbFllowerhint,
      @NonNull SwitchButton sbNewcallshake, @NonNull SwitchButton sbNewcallvoice,
      @NonNull SwitchButton sbNewmsgshake, @NonNull SwitchButton sbNewmsgvoice,
      @NonNull SuperTextView stvChoosetime, @NonNull TextView tvSettingNotifyContent) {
    this.rootView = rootView;
    this.disturbenable = disturbenable;
    this.llDisturbenable = llDisturbenable;
    this.llfollowhint = llfollowhint;
    this.sbFllowerhint = sbFllowerhint;
    this.sbNewcallshake = sbNewcallshake;
    this.sbNewcallvoice = sbNewcallvoice;
    this.sbNewmsgshake = sbNewmsgshake;
    this.sbNewmsgvoice = sbNewmsgvoice;
    this.stvChoosetime = stvChoosetime;
    this.tvSettingNotifyContent = tvSettingNotifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemmessagesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemmessagesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. With true, LayoutInflater would return the parent instead of the inflated view, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_systemmessagesetting, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemmessagesettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.disturbenable;
      SwitchButton disturbenable = rootView.findViewById(id);
      if (disturbenable == null) {
        break missingId;
      }

      id = R.id.ll_disturbenable;
      LinearLayout llDisturbenable = rootView.findViewById(id);
      if (llDisturbenable == null) {
        break missingId;
      }

      id = R.id.llfollowhint;
      LinearLayout llfollowhint = rootView.findViewById(id);
      if (llfollowhint == null) {
        break missingId;
      }

      id = R.id.sb_fllowerhint;
      SwitchButton sbFllowerhint = rootView.findViewById(id);
      if (sbFllowerhint == null) {
        break missingId;
      }

      id = R.id.sb_newcallshake;
      SwitchButton sbNewcallshake = rootView.findViewById(id);
      if (sbNewcallshake == null) {
        break missingId;
      }

      id = R.id.sb_newcallvoice;
      SwitchButton sbNewcallvoice = rootView.findViewById(id);
      if (sbNewcallvoice == null) {
        break missingId;
      }

      id = R.id.sb_newmsgshake;
      SwitchButton sbNewmsgshake = rootView.findViewById(id);
      if (sbNewmsgshake == null) {
        break missingId;
      }

      id = R.id.sb_newmsgvoice;
      SwitchButton sbNewmsgvoice = rootView.findViewById(id);
      if (sbNewmsgvoice == null) {
        break missingId;
      }

      id = R.id.stv_choosetime;
      SuperTextView stvChoosetime = rootView.findViewById(id);
      if (stvChoosetime == null) {
        break missingId;
      }

      id = R.id.tv_setting_notify_content;
      TextView tvSettingNotifyContent = rootView.findViewById(id);
      if (tvSettingNotifyContent == null) {
        break missingId;
      }

      return new ActivitySystemmessagesettingBinding((LinearLayout) rootView, disturbenable,
          llDisturbenable, llfollowhint, sbFllowerhint, sbNewcallshake, sbNewcallvoice,
          sbNewmsgshake, sbNewmsgvoice, stvChoosetime, tvSettingNotifyContent);
    }
    // getResourceName gives "package:type/entry". For example, if only tv_setting_notify_content
    // is absent, the first nine lookups pass and the message ends with
    // "id/tv_setting_notify_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
