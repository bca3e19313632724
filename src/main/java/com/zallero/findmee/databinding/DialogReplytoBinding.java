/*
 * Binds the dialog_replyto layout: a RelativeLayout root with a cancel TextView and three further
 * TextViews, so callers can set text and listeners without their own lookups. inflate produces the
 * view tree and passes it to bind. bind checks every child and throws before any binding exists if
 * one is missing.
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

public final class DialogReplytoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView replytoCancel;

  @NonNull
  public final TextView replytoTxt1;

  @NonNull
  public final TextView replytoTxt2;

  @NonNull
  public final TextView replytoTxt3;

  private DialogReplytoBinding(@NonNull RelativeLayout rootView, @NonNull TextView replytoCancel,
      @NonNull TextView replytoTxt1, @NonNull TextView replytoTxt2, @NonNull TextView replytoTxt3) {
    this.rootView = rootView;
    this.replytoCancel = replytoCancel;
    this.replytoTxt1 = replytoTxt1;
    this.replytoTxt2 = replytoTxt2;
    this.replytoTxt3 = replytoTxt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor, which is the view inflate added
    // to parent, if any.
    return rootView;
  }

  @NonNull
  public static DialogReplytoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplytoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent, which is what bind
    // must receive. A non-null parent still provides layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_replyto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplytoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is cancel, then txt1, txt2 and txt3. Only the first missing id is reported,
    // even if several are absent.
    missingId: {
      id = R.id.replyto_cancel;
      TextView replytoCancel = (TextView) rootView.findViewById(id);
      if (replytoCancel == null) {
        break missingId;
      }

      id = R.id.replyto_txt1;
      TextView replytoTxt1 = (TextView) rootView.findViewById(id);
      if (replytoTxt1 == null) {
        break missingId;
      }

      id = R.id.replyto_txt2;
      TextView replytoTxt2 = (TextView) rootView.findViewById(id);
      if (replytoTxt2 == null) {
        break missingId;
      }

      id = R.id.replyto_txt3;
      TextView replytoTxt3 = (TextView) rootView.findViewById(id);
      if (replytoTxt3 == null) {
        break missingId;
      }

      return new DialogReplytoBinding((RelativeLayout) rootView, replytoCancel, replytoTxt1,
          replytoTxt2, replytoTxt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
