/*
 * Binds the item_phrase layout and exposes six children of its ConstraintLayout root: two
 * ImageViews, a LinearLayout and three TextViews. Callers inflate through one of the two inflate
 * overloads or bind an existing tree; both routes go through bind, which checks each id in turn.
 * Any absent child stops binding with a NullPointerException carrying that child's resource name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Found by its own id; ivVoice and tvVoice are also required and found by their own ids, since
   * findViewById searches the whole tree under the root.
   */
  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVoice;

  private ItemPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llVoice, @NonNull TextView tvMessage,
      @NonNull TextView tvStatus, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching in one place; if attachToParent is true, the addView
    // call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one exit: each null result breaks here, leaving id set to the view
    // just searched, such as R.id.tv_status when only that TextView is missing.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = (LinearLayout) rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast to ConstraintLayout is the one
      // check left.
      return new ItemPhraseBinding((ConstraintLayout) rootView, ivDel, ivVoice, llVoice, tvMessage,
          tvStatus, tvVoice);
    }
    // The numeric id is turned into a readable resource name so the error shows which layout entry
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
