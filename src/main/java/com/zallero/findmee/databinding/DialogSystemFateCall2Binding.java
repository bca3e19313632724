/*
 * Gives typed access to the views of the dialog_system_fate_call2 layout, whose root must be a
 * ConstraintLayout. Inflation goes through the three-argument inflate into bind. bind resolves
 * sixteen child views by id in a fixed order, then either hands them all to the private
 * constructor or throws naming the first id it could not find. Every field is final and set once
 * in that constructor.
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
import com.zallero.findmee.newcall.widget.RoundHeadBgView;
import com.mm.framework.widget.CircleImageView;

public final class DialogSystemFateCall2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * closeLl is a container bound alongside closeIv and closeTv; bind checks each of the three ids
   * separately.
   */
  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final TextView closeTv;

  /**
   * headBgView and headIv use classes outside the Android widget package. bind requests those
   * exact types, so a view of another class under these ids throws ClassCastException.
   */
  @NonNull
  public final RoundHeadBgView headBgView;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView hintTv2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView noCallMe30Tv;

  @NonNull
  public final TextView noCallMe6Tv;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; its only caller is bind, after all sixteen lookups have succeeded.
   */
  private DialogSystemFateCall2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView closeIv, @NonNull LinearLayout closeLl, @NonNull TextView closeTv,
      @NonNull RoundHeadBgView headBgView, @NonNull CircleImageView headIv,
      @NonNull TextView hintTv, @NonNull TextView hintTv2, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull TextView nickTv, @NonNull TextView noCallMe30Tv,
      @NonNull TextView noCallMe6Tv, @NonNull ImageView sendIv, @NonNull ImageView titleBg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.closeLl = closeLl;
    this.closeTv = closeTv;
    this.headBgView = headBgView;
    this.headIv = headIv;
    this.hintTv = hintTv;
    this.hintTv2 = hintTv2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.nickTv = nickTv;
    this.noCallMe30Tv = noCallMe30Tv;
    this.noCallMe6Tv = noCallMe6Tv;
    this.sendIv = sendIv;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemFateCall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated unattached and then
   * added, so the same object is both returned by bind and placed in parent.
   */
  @NonNull
  public static DialogSystemFateCall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for parent and
    // still return the layout root instead of parent.
    View root = inflater.inflate(R.layout.dialog_system_fate_call2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated view; the root itself can match an id, since findViewById
   * checks the view and its descendants.
   */
  @NonNull
  public static DialogSystemFateCall2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_ll;
      LinearLayout closeLl = rootView.findViewById(id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.head_bg_view;
      RoundHeadBgView headBgView = rootView.findViewById(id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.head_iv;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hint_tv2;
      TextView hintTv2 = rootView.findViewById(id);
      if (hintTv2 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      // The two no_call_me ids are distinct views. The 30 one is looked up before the 6 one, so if
      // both are absent the error names no_call_me30_tv.
      id = R.id.no_call_me30_tv;
      TextView noCallMe30Tv = rootView.findViewById(id);
      if (noCallMe30Tv == null) {
        break missingId;
      }

      id = R.id.no_call_me6_tv;
      TextView noCallMe6Tv = rootView.findViewById(id);
      if (noCallMe6Tv == null) {
        break missingId;
      }

      id = R.id.send_iv;
      ImageView sendIv = rootView.findViewById(id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new DialogSystemFateCall2Binding((ConstraintLayout) rootView, bgIv, closeIv, closeLl,
          closeTv, headBgView, headIv, hintTv, hintTv2, icon1, icon2, nickTv, noCallMe30Tv,
          noCallMe6Tv, sendIv, titleBg, titleTv);
    }
    // For example, if title_bg is absent, id holds R.id.title_bg here and the message ends with
    // id/title_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
