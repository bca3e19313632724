/*
 * Gives typed access to the views of the activity_systemsetting layout. Both inflate methods build
 * the tree from that layout and pass its root to bind. bind looks up eight required children by
 * id, casts the root to LinearLayout, and stores everything in final fields through the private
 * constructor. A missing child makes bind throw, naming the first id that failed.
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
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * A new instance is created on each call to bind or inflate, and nothing is cached, so two calls
 * on the same root give two bindings that point to the same views.
 */
public final class ActivitySystemsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton disturbenable;

  @NonNull
  public final EasyRecyclerView easyrectclerview;

  @NonNull
  public final LinearLayout llDisturbenable;

  @NonNull
  public final SwitchButton sbNewcallshake;

  @NonNull
  public final SwitchButton sbNewcallvoice;

  @NonNull
  public final SwitchButton sbNewmsgshake;

  @NonNull
  public final SwitchButton sbNewmsgvoice;

  @NonNull
  public final SuperTextView stvDenial;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivitySystemsettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton disturbenable, @NonNull EasyRecyclerView easyrectclerview,
      @NonNull LinearLayout llDisturbenable, @NonNull SwitchButton sbNewcallshake,
      @NonNull SwitchButton sbNewcallvoice, @NonNull SwitchButton sbNewmsgshake,
      @NonNull SwitchButton sbNewmsgvoice, @NonNull SuperTextView stvDenial) {
    this.rootView = rootView;
    this.disturbenable = disturbenable;
    this.easyrectclerview = easyrectclerview;
    this.llDisturbenable = llDisturbenable;
    this.sbNewcallshake = sbNewcallshake;
    this.sbNewcallvoice = sbNewcallvoice;
    this.sbNewmsgshake = sbNewmsgshake;
    this.sbNewmsgvoice = sbNewmsgvoice;
    this.stvDenial = stvDenial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unparented, and its root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view (attachToRoot is false), so the returned value is
    // always the layout's own root, which bind needs. When a parent is passed, it is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_systemsetting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemsettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // On a break, control skips the return and reaches the throw with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.disturbenable;
      SwitchButton disturbenable = rootView.findViewById(id);
      if (disturbenable == null) {
        break missingId;
      }

      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      id = R.id.ll_disturbenable;
      LinearLayout llDisturbenable = rootView.findViewById(id);
      if (llDisturbenable == null) {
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

      // Checked last, so when stv_denial is the only missing view, all seven earlier lookups still
      // run before the break.
      id = R.id.stv_denial;
      SuperTextView stvDenial = rootView.findViewById(id);
      if (stvDenial == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ActivitySystemsettingBinding((LinearLayout) rootView, disturbenable,
          easyrectclerview, llDisturbenable, sbNewcallshake, sbNewcallvoice, sbNewmsgshake,
          sbNewmsgvoice, stvDenial);
    }
    // The message uses the resource name in "package:type/entry" form, for example ending
    // "id/stv_denial" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
