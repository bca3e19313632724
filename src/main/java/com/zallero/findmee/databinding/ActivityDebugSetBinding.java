/*
 * Wraps the activity_debug_set layout: a RelativeLayout root holding three SwitchButtons, three
 * TextViews, one nested RelativeLayout and five LinearLayouts. inflate creates the tree, and bind
 * pulls those twelve children out by id, in a fixed order, into public final fields of a new
 * instance. Because bind gives up at the first missing id, dropping or renaming any of those ids
 * in the layout makes both inflate and bind throw rather than return a partly filled binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.SwitchButton;

public final class ActivityDebugSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the twelve children are public fields for
   * direct access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton disturbenable;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView exitLogin;

  /**
   * A RelativeLayout like the root, but a separate child found by R.id.friends_return; getRoot,
   * not this field, gives the top of the tree.
   */
  @NonNull
  public final RelativeLayout friendsReturn;

  @NonNull
  public final TextView friendsTitle;

  @NonNull
  public final SwitchButton sbNewmsgshake;

  @NonNull
  public final SwitchButton sbNewmsgvoice;

  @NonNull
  public final LinearLayout setMian;

  @NonNull
  public final LinearLayout setNotify;

  @NonNull
  public final LinearLayout setTop;

  @NonNull
  public final LinearLayout setZhendong;

  @NonNull
  public final LinearLayout yinsixieyi;

  /**
   * The parameter order matches the order in which bind passes the views, so adding a view means
   * changing both together.
   */
  private ActivityDebugSetBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton disturbenable, @NonNull TextView exitApp, @NonNull TextView exitLogin,
      @NonNull RelativeLayout friendsReturn, @NonNull TextView friendsTitle,
      @NonNull SwitchButton sbNewmsgshake, @NonNull SwitchButton sbNewmsgvoice,
      @NonNull LinearLayout setMian, @NonNull LinearLayout setNotify, @NonNull LinearLayout setTop,
      @NonNull LinearLayout setZhendong, @NonNull LinearLayout yinsixieyi) {
    this.rootView = rootView;
    this.disturbenable = disturbenable;
    this.exitApp = exitApp;
    this.exitLogin = exitLogin;
    this.friendsReturn = friendsReturn;
    this.friendsTitle = friendsTitle;
    this.sbNewmsgshake = sbNewmsgshake;
    this.sbNewmsgvoice = sbNewmsgvoice;
    this.setMian = setMian;
    this.setNotify = setNotify;
    this.setTop = setTop;
    this.setZhendong = setZhendong;
    this.yinsixieyi = yinsixieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_set, parent, false);
    // This is the only place the root joins the parent, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      // The first lookup. Each later one runs only if all earlier ones found a view, so each call
      // reports at most one missing id.
      id = R.id.disturbenable;
      SwitchButton disturbenable = rootView.findViewById(id);
      if (disturbenable == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = rootView.findViewById(id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.friends_return;
      RelativeLayout friendsReturn = rootView.findViewById(id);
      if (friendsReturn == null) {
        break missingId;
      }

      id = R.id.friends_title;
      TextView friendsTitle = rootView.findViewById(id);
      if (friendsTitle == null) {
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

      id = R.id.set_mian;
      LinearLayout setMian = rootView.findViewById(id);
      if (setMian == null) {
        break missingId;
      }

      id = R.id.set_notify;
      LinearLayout setNotify = rootView.findViewById(id);
      if (setNotify == null) {
        break missingId;
      }

      id = R.id.set_top;
      LinearLayout setTop = rootView.findViewById(id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.set_zhendong;
      LinearLayout setZhendong = rootView.findViewById(id);
      if (setZhendong == null) {
        break missingId;
      }

      id = R.id.yinsixieyi;
      LinearLayout yinsixieyi = rootView.findViewById(id);
      if (yinsixieyi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; the cast throws ClassCastException if the layout's
      // root is another type.
      return new ActivityDebugSetBinding((RelativeLayout) rootView, disturbenable, exitApp,
          exitLogin, friendsReturn, friendsTitle, sbNewmsgshake, sbNewmsgvoice, setMian, setNotify,
          setTop, setZhendong, yinsixieyi);
    }
    // For example, if set_top is absent, id still holds R.id.set_top, set_zhendong and yinsixieyi
    // are never searched, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
