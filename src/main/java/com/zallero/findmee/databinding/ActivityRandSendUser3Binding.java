/*
 * Binds the layout for the random-send screen to typed fields: a ConstraintLayout root, an
 * SVGAImageView animation, image and avatar views, container layouts and a set of TextViews. The
 * inflate overloads create the view tree and pass it to bind. bind looks up every required child
 * by ID and builds the object only when all of them are present. Callers then reach each view
 * through the public final fields, and getRoot returns the root for setContentView or for adding
 * to a parent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityRandSendUser3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView activityRandSendUser3BgImageIconAnimate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clManContent;

  @NonNull
  public final ImageView iv;

  /**
   * Declared as the chat widget's CircleImageView, so the view with ID iv_avatar in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Despite its name, this is a FrameLayout container, not a text view.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tv;

  /**
   * tvManType1 to tvManType9 are nine separate TextViews with IDs tv_man_type1 to tv_man_type9;
   * bind resolves them in ascending order.
   */
  @NonNull
  public final TextView tvManType1;

  @NonNull
  public final TextView tvManType2;

  @NonNull
  public final TextView tvManType3;

  @NonNull
  public final TextView tvManType4;

  @NonNull
  public final TextView tvManType5;

  @NonNull
  public final TextView tvManType6;

  @NonNull
  public final TextView tvManType7;

  @NonNull
  public final TextView tvManType8;

  @NonNull
  public final TextView tvManType9;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseExplain;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityRandSendUser3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView activityRandSendUser3BgImageIconAnimate,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clManContent,
      @NonNull ImageView iv, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectIcon, @NonNull ImageView ivVoice, @NonNull LinearLayout layout1,
      @NonNull LinearLayout llVoice, @NonNull FrameLayout title, @NonNull TextView tv,
      @NonNull TextView tvManType1, @NonNull TextView tvManType2, @NonNull TextView tvManType3,
      @NonNull TextView tvManType4, @NonNull TextView tvManType5, @NonNull TextView tvManType6,
      @NonNull TextView tvManType7, @NonNull TextView tvManType8, @NonNull TextView tvManType9,
      @NonNull TextView tvMessage, @NonNull TextView tvRecord, @NonNull TextView tvResult,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView tvUseExplain,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.activityRandSendUser3BgImageIconAnimate = activityRandSendUser3BgImageIconAnimate;
    this.clBottom = clBottom;
    this.clManContent = clManContent;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSelectIcon = ivSelectIcon;
    this.ivVoice = ivVoice;
    this.layout1 = layout1;
    this.llVoice = llVoice;
    this.title = title;
    this.tv = tv;
    this.tvManType1 = tvManType1;
    this.tvManType2 = tvManType2;
    this.tvManType3 = tvManType3;
    this.tvManType4 = tvManType4;
    this.tvManType5 = tvManType5;
    this.tvManType6 = tvManType6;
    this.tvManType7 = tvManType7;
    this.tvManType8 = tvManType8;
    this.tvManType9 = tvManType9;
    this.tvMessage = tvMessage;
    this.tvRecord = tvRecord;
    this.tvResult = tvResult;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUseExplain = tvUseExplain;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add it itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityRandSendUser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandSendUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent adds the view afterwards with
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rand_send_user3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 28 child views in a fixed order with findViewById, which searches the root and its
   * descendants. Each result is assigned to a typed local variable. If the view found under an ID
   * has a different class than its field, for example something other than a FrameLayout under
   * R.id.title, the assignment throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivityRandSendUser3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips every later lookup, so only
    // the first missing ID is reported. For example, if tv_man_type4 is absent, the first 15
    // lookups succeed, id is left as R.id.tv_man_type4, and no views after it are looked up.
    missingId: {
      // This lookup runs first, so a layout without the animation view is reported under this ID,
      // even if other views are missing too.
      id = R.id.activity_rand_send_user3_bg_image_icon_animate;
      SVGAImageView activityRandSendUser3BgImageIconAnimate = rootView.findViewById(id);
      if (activityRandSendUser3BgImageIconAnimate == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_man_content;
      ConstraintLayout clManContent = rootView.findViewById(id);
      if (clManContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = rootView.findViewById(id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_man_type1;
      TextView tvManType1 = rootView.findViewById(id);
      if (tvManType1 == null) {
        break missingId;
      }

      id = R.id.tv_man_type2;
      TextView tvManType2 = rootView.findViewById(id);
      if (tvManType2 == null) {
        break missingId;
      }

      id = R.id.tv_man_type3;
      TextView tvManType3 = rootView.findViewById(id);
      if (tvManType3 == null) {
        break missingId;
      }

      id = R.id.tv_man_type4;
      TextView tvManType4 = rootView.findViewById(id);
      if (tvManType4 == null) {
        break missingId;
      }

      id = R.id.tv_man_type5;
      TextView tvManType5 = rootView.findViewById(id);
      if (tvManType5 == null) {
        break missingId;
      }

      id = R.id.tv_man_type6;
      TextView tvManType6 = rootView.findViewById(id);
      if (tvManType6 == null) {
        break missingId;
      }

      id = R.id.tv_man_type7;
      TextView tvManType7 = rootView.findViewById(id);
      if (tvManType7 == null) {
        break missingId;
      }

      id = R.id.tv_man_type8;
      TextView tvManType8 = rootView.findViewById(id);
      if (tvManType8 == null) {
        break missingId;
      }

      id = R.id.tv_man_type9;
      TextView tvManType9 = rootView.findViewById(id);
      if (tvManType9 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_explain;
      TextView tvUseExplain = rootView.findViewById(id);
      if (tvUseExplain == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when every child was found.
      return new ActivityRandSendUser3Binding((ConstraintLayout) rootView,
          activityRandSendUser3BgImageIconAnimate, clBottom, clManContent, iv, ivAvatar, ivBack,
          ivSelectIcon, ivVoice, layout1, llVoice, title, tv, tvManType1, tvManType2, tvManType3,
          tvManType4, tvManType5, tvManType6, tvManType7, tvManType8, tvManType9, tvMessage,
          tvRecord, tvResult, tvSend, tvTitle, tvUseExplain, tvVoice);
    }
    // getResourceName gives the full name in package:type/entry form, such as a name ending in
    // id/tv_man_type4 for the earlier example. The exception message therefore names the layout ID
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
