/*
 * Binds the item_seek_chat layout, rooted in a LinearLayout, to twelve typed descendant views. The
 * inflate methods build the tree and always defer to bind. bind resolves each id against the given
 * root in alphabetical order and exits to the error path on the first null, so a returned binding
 * has every field set. Field types are enforced by the generic findViewById. A view whose runtime
 * type does not match throws ClassCastException rather than the missing-view NullPointerException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSeekChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMatching;

  /**
   * SVGAImageView comes from the com.opensource.svgaplayer library; bind requires the view at
   * svga_match to be of that type.
   */
  @NonNull
  public final SVGAImageView svgaMatch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Despite the generic name, this holds the ImageView found under the id view. viewGray is typed
   * as plain View, so any widget with id view_gray satisfies its lookup.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final View viewGray;

  private ItemSeekChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlMatching,
      @NonNull SVGAImageView svgaMatch, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull ImageView view, @NonNull View viewGray) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rlMatching = rlMatching;
    this.svgaMatch = svgaMatch;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here. Attaching is the separate addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_seek_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekChatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The order is iv_bg, iv_close, rl_matching, svga_match, tv_content, tv_num, tv_time,
      // tv_time2, tv_title, tv_type, view, view_gray. With tv_time2 and view both absent, the
      // reported id is tv_time2.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_matching;
      RelativeLayout rlMatching = rootView.findViewById(id);
      if (rlMatching == null) {
        break missingId;
      }

      id = R.id.svga_match;
      SVGAImageView svgaMatch = rootView.findViewById(id);
      if (svgaMatch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_gray;
      // As a plain View lookup, this check can only fail when no view with id view_gray exists,
      // never on its type.
      View viewGray = rootView.findViewById(id);
      if (viewGray == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed; a non-LinearLayout root then
      // throws ClassCastException.
      return new ItemSeekChatBinding((LinearLayout) rootView, ivBg, ivClose, rlMatching, svgaMatch,
          tvContent, tvNum, tvTime, tvTime2, tvTitle, tvType, view, viewGray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
