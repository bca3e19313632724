/*
 * Binds dialog_medal_info_boy_see_girl: a RelativeLayout root with six required children, four
 * image views and two text views, each read through a final field. bind resolves them in the order
 * close_iv, gift_iv, gift_name_tv, illume_iv, medal_iv, medal_name_tv and throws
 * NullPointerException naming the first one that is missing. Both inflate overloads end in bind.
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

/**
 * Unlike the other dialog layouts here, the root is a RelativeLayout, and getRoot returns that
 * type.
 */
public final class DialogMedalInfoBoySeeGirlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final ImageView illumeIv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView medalNameTv;

  /**
   * Private; only bind calls it, after all six lookups succeeded.
   */
  private DialogMedalInfoBoySeeGirlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView giftIv, @NonNull TextView giftNameTv,
      @NonNull ImageView illumeIv, @NonNull ImageView medalIv, @NonNull TextView medalNameTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.illumeIv = illumeIv;
    this.medalIv = medalIv;
    this.medalNameTv = medalNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalInfoBoySeeGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalInfoBoySeeGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_medal_info_boy_see_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalInfoBoySeeGirlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      // Checked before the medal views, so a missing illume_iv hides any later gaps from the
      // error.
      id = R.id.illume_iv;
      ImageView illumeIv = rootView.findViewById(id);
      if (illumeIv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = rootView.findViewById(id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.medal_name_tv;
      TextView medalNameTv = rootView.findViewById(id);
      if (medalNameTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogMedalInfoBoySeeGirlBinding((RelativeLayout) rootView, closeIv, giftIv,
          giftNameTv, illumeIv, medalIv, medalNameTv);
    }
    // Reports only the earliest failure, e.g. with gift_iv and medal_iv both absent the message
    // names gift_iv, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
