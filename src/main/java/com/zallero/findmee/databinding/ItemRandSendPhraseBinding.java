/*
 * Wraps the item_rand_send_phrase layout, a ConstraintLayout root with five child views: a plain
 * View, an ImageView, a LinearLayout and two TextViews. inflate builds the tree, and bind resolves
 * all five by ID in declaration order. If any is missing, bind raises a NullPointerException
 * carrying the resource name of the first one not found. Nothing is attached to a parent unless
 * the caller asks for it.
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

public final class ItemRandSendPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class under R.id.icon satisfies bind; this lookup can fail
   * only by returning null, and callers who need a subtype must cast it themselves.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVoice;

  private ItemRandSendPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llVoice, @NonNull TextView tvMessage,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.tvMessage = tvMessage;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandSendPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params only, and attaching is done afterwards
   * with addView. A true attachToParent therefore depends on a non-null parent.
   */
  @NonNull
  public static ItemRandSendPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rand_send_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandSendPhraseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      return new ItemRandSendPhraseBinding((ConstraintLayout) rootView, icon, ivVoice, llVoice,
          tvMessage, tvVoice);
    }
    // For example, if ll_voice is missing, icon and iv_voice pass and the break happens with id
    // set to R.id.ll_voice. tv_message and tv_voice are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
