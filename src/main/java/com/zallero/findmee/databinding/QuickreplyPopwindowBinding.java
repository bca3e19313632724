/*
 * Binds the quickreply_popwindow layout to typed fields: an ImageView, five RoundButtons and a
 * TextView under a RelativeLayout root. The inflate overloads create the view tree and hand its
 * root to bind. bind checks the seven ids in order and throws for the first missing one. The
 * binding is created only after all seven lookups succeed, so callers can use every field without
 * null checks.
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

public final class QuickreplyPopwindowBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibClose;

  /**
   * Filled from rb_quick1 through rb_quick5 in order. A view with one of these ids must be a
   * RoundButton or subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton rbQuick1;

  @NonNull
  public final RoundButton rbQuick2;

  @NonNull
  public final RoundButton rbQuick3;

  @NonNull
  public final RoundButton rbQuick4;

  @NonNull
  public final RoundButton rbQuick5;

  @NonNull
  public final TextView tvTitle;

  private QuickreplyPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibClose,
      @NonNull RoundButton rbQuick1, @NonNull RoundButton rbQuick2, @NonNull RoundButton rbQuick3,
      @NonNull RoundButton rbQuick4, @NonNull RoundButton rbQuick5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rbQuick1 = rbQuick1;
    this.rbQuick2 = rbQuick2;
    this.rbQuick3 = rbQuick3;
    this.rbQuick4 = rbQuick4;
    this.rbQuick5 = rbQuick5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickreplyPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickreplyPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view and can be passed to bind.
    // The following addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quickreply_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickreplyPopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Seven lookups run in the order ib_close, rb_quick1 to rb_quick5, tv_title. The first null
    // ends the block with id still pointing at that view.
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = rootView.findViewById(R.id.ib_close);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rb_quick1;
      RoundButton rbQuick1 = rootView.findViewById(R.id.rb_quick1);
      if (rbQuick1 == null) {
        break missingId;
      }

      id = R.id.rb_quick2;
      RoundButton rbQuick2 = rootView.findViewById(R.id.rb_quick2);
      if (rbQuick2 == null) {
        break missingId;
      }

      id = R.id.rb_quick3;
      RoundButton rbQuick3 = rootView.findViewById(R.id.rb_quick3);
      if (rbQuick3 == null) {
        break missingId;
      }

      id = R.id.rb_quick4;
      RoundButton rbQuick4 = rootView.findViewById(R.id.rb_quick4);
      if (rbQuick4 == null) {
        break missingId;
      }

      id = R.id.rb_quick5;
      RoundButton rbQuick5 = rootView.findViewById(R.id.rb_quick5);
      if (rbQuick5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views exist. A root of a type other than RelativeLayout fails here with
      // ClassCastException.
      return new QuickreplyPopwindowBinding((RelativeLayout) rootView, ibClose, rbQuick1, rbQuick2,
          rbQuick3, rbQuick4, rbQuick5, tvTitle);
    }
    // Example: if rb_quick1 and rb_quick2 resolve but rb_quick3 does not, id is R.id.rb_quick3.
    // The message names that view, and rb_quick4, rb_quick5 and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
