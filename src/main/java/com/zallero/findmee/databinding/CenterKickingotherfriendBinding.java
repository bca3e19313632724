/*
 * Binds a dialog layout rooted in a RelativeLayout to a close ImageView, the RoundButtons
 * rbGotomichat and rbSend, and the TextView tvFrienddetail. bind checks all four ids and either
 * returns an instance with every field set or throws a NullPointerException naming the first
 * missing one. The inflate overloads just build the tree and call bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class CenterKickingotherfriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbGotomichat;

  @NonNull
  public final RoundButton rbSend;

  @NonNull
  public final TextView tvFrienddetail;

  private CenterKickingotherfriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundButton rbGotomichat, @NonNull RoundButton rbSend,
      @NonNull TextView tvFrienddetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbGotomichat = rbGotomichat;
    this.rbSend = rbSend;
    this.tvFrienddetail = tvFrienddetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterKickingotherfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so the root reaches bind. With attachToParent true the root is added
   * to parent afterwards, so parent must not be null then.
   */
  @NonNull
  public static CenterKickingotherfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_kickingotherfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_close, rb_gotomichat, rb_send, tv_frienddetail; with rb_send missing, two lookups
   * succeed and the exception names rb_send.
   */
  @NonNull
  public static CenterKickingotherfriendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_gotomichat;
      RoundButton rbGotomichat = rootView.findViewById(id);
      if (rbGotomichat == null) {
        break missingId;
      }

      id = R.id.rb_send;
      RoundButton rbSend = rootView.findViewById(id);
      if (rbSend == null) {
        break missingId;
      }

      id = R.id.tv_frienddetail;
      TextView tvFrienddetail = rootView.findViewById(id);
      if (tvFrienddetail == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; rootView must be a RelativeLayout for the
      // cast.
      return new CenterKickingotherfriendBinding((RelativeLayout) rootView, ivClose, rbGotomichat,
          rbSend, tvFrienddetail);
    }
    // id holds the failing lookup, resolved here to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
