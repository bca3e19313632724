/*
 * Binds the views of the debug_fragment_personal2 layout, whose root is a NestedScrollView, to
 * typed final fields so callers skip repeated id lookups. Both inflate overloads lead into bind,
 * which finds each required child by id in a fixed order and hands them all to the private
 * constructor, so bind is the only way an instance gets made. The object holds only references, so
 * it reflects the one inflated view tree it was built from.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class DebugFragmentPersonal2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the narrower NestedScrollView
   * type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is non-null once construction finishes, because bind stops before the
   * constructor whenever a lookup returns null.
   */
  @NonNull
  public final TextView debugKefuOnline;

  @NonNull
  public final TextView debugPersonalAbout;

  @NonNull
  public final TextView debugPersonalBlack;

  @NonNull
  public final TextView debugPersonalEdit;

  @NonNull
  public final TextView debugPersonalExit;

  @NonNull
  public final TextView debugPersonalFollow;

  @NonNull
  public final CircleImageView debugPersonalImage;

  @NonNull
  public final TextView debugPersonalName;

  @NonNull
  public final TextView debugPersonalNotification;

  @NonNull
  public final TextView debugPersonalOut;

  @NonNull
  public final ImageView debugPersonalSex;

  @NonNull
  public final TextView debugYijianfankui;

  @NonNull
  public final TextView stvAgreement;

  @NonNull
  public final TextView stvDelete;

  @NonNull
  public final TextView stvPrivacy;

  @NonNull
  public final TextView stvSdk;

  @NonNull
  public final TextView uid;

  /**
   * Private so instances come only from bind, after each argument has been checked non-null.
   * Sixteen parameters are TextViews, so the argument order at the call in bind must match this
   * list exactly, since a swap would still compile.
   */
  private DebugFragmentPersonal2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView debugKefuOnline, @NonNull TextView debugPersonalAbout,
      @NonNull TextView debugPersonalBlack, @NonNull TextView debugPersonalEdit,
      @NonNull TextView debugPersonalExit, @NonNull TextView debugPersonalFollow,
      @NonNull CircleImageView debugPersonalImage, @NonNull TextView debugPersonalName,
      @NonNull TextView debugPersonalNotification, @NonNull TextView debugPersonalOut,
      @NonNull ImageView debugPersonalSex, @NonNull TextView debugYijianfankui,
      @NonNull TextView stvAgreement, @NonNull TextView stvDelete, @NonNull TextView stvPrivacy,
      @NonNull TextView stvSdk, @NonNull TextView uid) {
    this.rootView = rootView;
    this.debugKefuOnline = debugKefuOnline;
    this.debugPersonalAbout = debugPersonalAbout;
    this.debugPersonalBlack = debugPersonalBlack;
    this.debugPersonalEdit = debugPersonalEdit;
    this.debugPersonalExit = debugPersonalExit;
    this.debugPersonalFollow = debugPersonalFollow;
    this.debugPersonalImage = debugPersonalImage;
    this.debugPersonalName = debugPersonalName;
    this.debugPersonalNotification = debugPersonalNotification;
    this.debugPersonalOut = debugPersonalOut;
    this.debugPersonalSex = debugPersonalSex;
    this.debugYijianfankui = debugYijianfankui;
    this.stvAgreement = stvAgreement;
    this.stvDelete = stvDelete;
    this.stvPrivacy = stvPrivacy;
    this.stvSdk = stvSdk;
    this.uid = uid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentPersonal2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's XML
    // layout attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentPersonal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand makes the inflater return the
    // layout's own root rather than the parent, which bind needs for its cast, while the parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.debug_fragment_personal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentPersonal2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id in id, so after a break id names exactly the view that was
    // missing. Lookups run in the listed order and only the first missing view is reported: if
    // debug_personal_about is absent, the second check breaks with id still at
    // R.id.debug_personal_about, even if later views are absent too.
    missingId: {
      id = R.id.debug_kefu_online;
      TextView debugKefuOnline = rootView.findViewById(id);
      if (debugKefuOnline == null) {
        break missingId;
      }

      id = R.id.debug_personal_about;
      TextView debugPersonalAbout = rootView.findViewById(id);
      if (debugPersonalAbout == null) {
        break missingId;
      }

      id = R.id.debug_personal_black;
      TextView debugPersonalBlack = rootView.findViewById(id);
      if (debugPersonalBlack == null) {
        break missingId;
      }

      id = R.id.debug_personal_edit;
      TextView debugPersonalEdit = rootView.findViewById(id);
      if (debugPersonalEdit == null) {
        break missingId;
      }

      id = R.id.debug_personal_exit;
      TextView debugPersonalExit = rootView.findViewById(id);
      if (debugPersonalExit == null) {
        break missingId;
      }

      id = R.id.debug_personal_follow;
      TextView debugPersonalFollow = rootView.findViewById(id);
      if (debugPersonalFollow == null) {
        break missingId;
      }

      id = R.id.debug_personal_image;
      CircleImageView debugPersonalImage = rootView.findViewById(id);
      if (debugPersonalImage == null) {
        break missingId;
      }

      id = R.id.debug_personal_name;
      TextView debugPersonalName = rootView.findViewById(id);
      if (debugPersonalName == null) {
        break missingId;
      }

      id = R.id.debug_personal_notification;
      TextView debugPersonalNotification = rootView.findViewById(id);
      if (debugPersonalNotification == null) {
        break missingId;
      }

      id = R.id.debug_personal_out;
      TextView debugPersonalOut = rootView.findViewById(id);
      if (debugPersonalOut == null) {
        break missingId;
      }

      id = R.id.debug_personal_sex;
      ImageView debugPersonalSex = rootView.findViewById(id);
      if (debugPersonalSex == null) {
        break missingId;
      }

      id = R.id.debug_yijianfankui;
      TextView debugYijianfankui = rootView.findViewById(id);
      if (debugYijianfankui == null) {
        break missingId;
      }

      id = R.id.stv_agreement;
      TextView stvAgreement = rootView.findViewById(id);
      if (stvAgreement == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      TextView stvDelete = rootView.findViewById(id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_privacy;
      TextView stvPrivacy = rootView.findViewById(id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_sdk;
      TextView stvSdk = rootView.findViewById(id);
      if (stvSdk == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = rootView.findViewById(id);
      if (uid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type raises
      // ClassCastException here, after all seventeen lookups have passed.
      return new DebugFragmentPersonal2Binding((NestedScrollView) rootView, debugKefuOnline,
          debugPersonalAbout, debugPersonalBlack, debugPersonalEdit, debugPersonalExit,
          debugPersonalFollow, debugPersonalImage, debugPersonalName, debugPersonalNotification,
          debugPersonalOut, debugPersonalSex, debugYijianfankui, stvAgreement, stvDelete,
          stvPrivacy, stvSdk, uid);
    }
    // The label and this String share the name missingId without a clash, since Java keeps labels
    // and variables in separate namespaces. getResourceName gives the full name in
    // package:type/entry form, ending in id/uid when the uid view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a bound view fails
    // here at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
