/*
 * Binds the pop_window_tip layout: a RelativeLayout root with two nested RelativeLayouts and four
 * TextViews, app_name, nick_name, recv_msg and time. Both inflate overloads pass the new root to
 * bind, which looks up the children by id in order and throws naming the first one absent.
 * popupWindow is not looked up; bind sets it to the root, so it always equals getRoot().
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class PopWindowTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView nickName;

  /**
   * The root view itself, since bind assigns it by cast rather than by findViewById.
   */
  @NonNull
  public final RelativeLayout popupWindow;

  @NonNull
  public final RelativeLayout popupWindow1;

  @NonNull
  public final RelativeLayout popupWindow2;

  @NonNull
  public final TextView recvMsg;

  @NonNull
  public final TextView time;

  private PopWindowTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView nickName, @NonNull RelativeLayout popupWindow,
      @NonNull RelativeLayout popupWindow1, @NonNull RelativeLayout popupWindow2,
      @NonNull TextView recvMsg, @NonNull TextView time) {
    this.rootView = rootView;
    this.appName = appName;
    this.nickName = nickName;
    this.popupWindow = popupWindow;
    this.popupWindow1 = popupWindow1;
    this.popupWindow2 = popupWindow2;
    this.recvMsg = recvMsg;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the inflated layout root for bind. With attachToParent true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.pop_window_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowTipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. If
    // nick_name and time are both absent, the message names nick_name.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // No id is set here, so a failure of this cast throws ClassCastException rather than the
      // missing-view message. The lookups after it still search from rootView.
      RelativeLayout popupWindow = (RelativeLayout) rootView;

      id = R.id.popup_window1;
      // popup_window1 and popup_window2 are searched from the root, so they may sit at any depth
      // below it.
      RelativeLayout popupWindow1 = rootView.findViewById(id);
      if (popupWindow1 == null) {
        break missingId;
      }

      id = R.id.popup_window2;
      RelativeLayout popupWindow2 = rootView.findViewById(id);
      if (popupWindow2 == null) {
        break missingId;
      }

      id = R.id.recv_msg;
      TextView recvMsg = rootView.findViewById(id);
      if (recvMsg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new PopWindowTipBinding((RelativeLayout) rootView, appName, nickName, popupWindow,
          popupWindow1, popupWindow2, recvMsg, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
