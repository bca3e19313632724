/*
 * Binds poptip_view, whose root is a ViewContainer holding a LinearLayout content view and three
 * TextViews, tv_nickname, tv_recvmsg and tv_time. inflate creates the tree and forwards it to
 * bind. bind resolves the four children by id in a fixed order and either returns the binding or
 * throws naming the first one missing.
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
import com.zallero.findmee.common.PopTipView.ViewContainer;

public final class PoptipViewBinding implements ViewBinding {
  @NonNull
  private final ViewContainer rootView;

  @NonNull
  public final LinearLayout popViewContentView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecvmsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances come only from bind, after every child lookup has returned non-null.
   */
  private PoptipViewBinding(@NonNull ViewContainer rootView,
      @NonNull LinearLayout popViewContentView, @NonNull TextView tvNickname,
      @NonNull TextView tvRecvmsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.popViewContentView = popViewContentView;
    this.tvNickname = tvNickname;
    this.tvRecvmsg = tvRecvmsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static PoptipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoptipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps root as the inflated ViewContainer rather than the parent, which the cast in bind
    // depends on. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.poptip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoptipViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pop_view_content_view, tv_nickname, tv_recvmsg, tv_time. The first
    // null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.pop_view_content_view;
      LinearLayout popViewContentView = rootView.findViewById(id);
      if (popViewContentView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_recvmsg;
      TextView tvRecvmsg = rootView.findViewById(id);
      if (tvRecvmsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must be a ViewContainer, or this cast throws ClassCastException.
      return new PoptipViewBinding((ViewContainer) rootView, popViewContentView, tvNickname,
          tvRecvmsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
