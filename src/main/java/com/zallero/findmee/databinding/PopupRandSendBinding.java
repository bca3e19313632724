/*
 * Binds the popup_rand_send layout to typed fields: a RecyclerView and three TextViews under a
 * RelativeLayout root. Both inflate overloads route the inflated root into bind. bind looks the
 * four children up in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class PopupRandSendBinding implements ViewBinding {
  /**
   * Returned as a RelativeLayout by getRoot; the type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPhrase;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  private PopupRandSendBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvPhrase,
      @NonNull TextView tvOk, @NonNull TextView tvSet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPhrase = rvPhrase;
    this.tvOk = tvOk;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRandSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRandSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. The optional
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_rand_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRandSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run rvPhrase, tvOk, tvSet, tvTitle, and a later view is never searched once an
    // earlier one is missing.
    missingId: {
      id = R.id.rv_phrase;
      RecyclerView rvPhrase = rootView.findViewById(R.id.rv_phrase);
      if (rvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupRandSendBinding((RelativeLayout) rootView, rvPhrase, tvOk, tvSet, tvTitle);
    }
    // For instance, with rv_phrase and tv_ok present but tv_set absent, the break leaves id at
    // R.id.tv_set, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
