/*
 * Binds a love-rank content row: a RelativeLayout root holding twelve children, each exposed as a
 * final public field. The children are text and image views plus three nested RelativeLayouts. The
 * static inflate overloads create the tree from item_loverankcontent and delegate to bind, which
 * resolves the children by id in field order and throws on the first absent one. The private
 * constructor runs only after every lookup has succeeded, so callers hold either a complete
 * binding or an exception, never a partial one.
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
import com.mm.framework.shinebutton.PorterShapeImageView;

public final class ItemLoverankcontentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atvPaiming;

  /**
   * cirladyheadpho and cirmanheadpho use PorterShapeImageView from com.mm.framework.shinebutton. A
   * plain ImageView under those ids fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final PorterShapeImageView cirladyheadpho;

  @NonNull
  public final PorterShapeImageView cirmanheadpho;

  @NonNull
  public final ImageView ivPaiming;

  /**
   * rlLadypho, rlManpho and rlPaiming share the root's RelativeLayout type but are separate
   * children, each found by its own id.
   */
  @NonNull
  public final RelativeLayout rlLadypho;

  @NonNull
  public final RelativeLayout rlManpho;

  @NonNull
  public final RelativeLayout rlPaiming;

  @NonNull
  public final TextView tvFristrankcharmtitle;

  @NonNull
  public final TextView tvFristrankcharmvalue;

  @NonNull
  public final TextView tvLadynickname;

  @NonNull
  public final TextView tvMannickname;

  /**
   * Parameters arrive in the same order bind resolves them. Adding a child means extending this
   * list, the field set and bind together.
   */
  private ItemLoverankcontentBinding(@NonNull RelativeLayout rootView, @NonNull TextView atvPaiming,
      @NonNull PorterShapeImageView cirladyheadpho, @NonNull PorterShapeImageView cirmanheadpho,
      @NonNull ImageView ivPaiming, @NonNull RelativeLayout rlLadypho,
      @NonNull RelativeLayout rlManpho, @NonNull RelativeLayout rlPaiming,
      @NonNull TextView tvFristrankcharmtitle, @NonNull TextView tvFristrankcharmvalue,
      @NonNull TextView tvLadynickname, @NonNull TextView tvMannickname) {
    this.rootView = rootView;
    this.atvPaiming = atvPaiming;
    this.cirladyheadpho = cirladyheadpho;
    this.cirmanheadpho = cirmanheadpho;
    this.ivPaiming = ivPaiming;
    this.rlLadypho = rlLadypho;
    this.rlManpho = rlManpho;
    this.rlPaiming = rlPaiming;
    this.tvFristrankcharmtitle = tvFristrankcharmtitle;
    this.tvFristrankcharmvalue = tvFristrankcharmvalue;
    this.tvLadynickname = tvLadynickname;
    this.tvMannickname = tvMannickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverankcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from a container. The
    // caller supplies them when adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverankcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loverankcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverankcontentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Twelve sequential lookups run here. If atv_paiming is present but cirmanheadpho and
    // tv_mannickname are absent, the block breaks at cirmanheadpho, so only that id is reported.
    missingId: {
      id = R.id.atv_paiming;
      TextView atvPaiming = rootView.findViewById(id);
      if (atvPaiming == null) {
        break missingId;
      }

      id = R.id.cirladyheadpho;
      PorterShapeImageView cirladyheadpho = rootView.findViewById(id);
      if (cirladyheadpho == null) {
        break missingId;
      }

      id = R.id.cirmanheadpho;
      PorterShapeImageView cirmanheadpho = rootView.findViewById(id);
      if (cirmanheadpho == null) {
        break missingId;
      }

      id = R.id.iv_paiming;
      ImageView ivPaiming = rootView.findViewById(id);
      if (ivPaiming == null) {
        break missingId;
      }

      id = R.id.rl_ladypho;
      RelativeLayout rlLadypho = rootView.findViewById(id);
      if (rlLadypho == null) {
        break missingId;
      }

      id = R.id.rl_manpho;
      RelativeLayout rlManpho = rootView.findViewById(id);
      if (rlManpho == null) {
        break missingId;
      }

      id = R.id.rl_paiming;
      RelativeLayout rlPaiming = rootView.findViewById(id);
      if (rlPaiming == null) {
        break missingId;
      }

      id = R.id.tv_fristrankcharmtitle;
      TextView tvFristrankcharmtitle = rootView.findViewById(id);
      if (tvFristrankcharmtitle == null) {
        break missingId;
      }

      id = R.id.tv_fristrankcharmvalue;
      TextView tvFristrankcharmvalue = rootView.findViewById(id);
      if (tvFristrankcharmvalue == null) {
        break missingId;
      }

      id = R.id.tv_ladynickname;
      TextView tvLadynickname = rootView.findViewById(id);
      if (tvLadynickname == null) {
        break missingId;
      }

      id = R.id.tv_mannickname;
      TextView tvMannickname = rootView.findViewById(id);
      if (tvMannickname == null) {
        break missingId;
      }

      // The cast is not checked against the layout. A root that is not a RelativeLayout throws
      // ClassCastException here even when every child was found.
      return new ItemLoverankcontentBinding((RelativeLayout) rootView, atvPaiming, cirladyheadpho,
          cirmanheadpho, ivPaiming, rlLadypho, rlManpho, rlPaiming, tvFristrankcharmtitle,
          tvFristrankcharmvalue, tvLadynickname, tvMannickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, so callers that catch that type also
    // catch a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
