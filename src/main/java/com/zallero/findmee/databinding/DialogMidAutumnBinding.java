/*
 * Binds the dialog_mid_autumn layout to typed fields: a grid, two text views, a close image and a
 * view typed only as View, all under a ConstraintLayout root. inflate produces the tree and hands
 * it to bind. bind fetches each id in declaration order and either returns a complete binding or
 * throws for the first id not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogMidAutumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView autumnList;

  @NonNull
  public final TextView autumnReady;

  /**
   * Kept as a plain View, so any view class may carry the autumn_title id.
   */
  @NonNull
  public final View autumnTitle;

  @NonNull
  public final TextView autumnTxt;

  @NonNull
  public final ImageView closeIv;

  private DialogMidAutumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView autumnList, @NonNull TextView autumnReady, @NonNull View autumnTitle,
      @NonNull TextView autumnTxt, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.autumnList = autumnList;
    this.autumnReady = autumnReady;
    this.autumnTitle = autumnTitle;
    this.autumnTxt = autumnTxt;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMidAutumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed, but attaching is refused, so the parent can supply layout params.
   * addView then attaches the root only when asked, and that call fails if parent is null.
   */
  @NonNull
  public static DialogMidAutumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mid_autumn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMidAutumnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.autumn_list;
      GridView autumnList = rootView.findViewById(id);
      if (autumnList == null) {
        break missingId;
      }

      id = R.id.autumn_ready;
      TextView autumnReady = rootView.findViewById(id);
      if (autumnReady == null) {
        break missingId;
      }

      id = R.id.autumn_title;
      View autumnTitle = rootView.findViewById(id);
      if (autumnTitle == null) {
        break missingId;
      }

      id = R.id.autumn_txt;
      TextView autumnTxt = rootView.findViewById(id);
      if (autumnTxt == null) {
        break missingId;
      }

      // Checked last: if close_iv and autumn_list were both absent, autumn_list would be reported,
      // since the block breaks at the first failed lookup.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      return new DialogMidAutumnBinding((ConstraintLayout) rootView, autumnList, autumnReady,
          autumnTitle, autumnTxt, closeIv);
    }
    // Reached only by a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
