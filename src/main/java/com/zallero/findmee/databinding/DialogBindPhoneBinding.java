/*
 * Binds the dialog_bind_phone layout, rooted in a CardView, to fields for two EditText inputs,
 * their RelativeLayout containers, image views and text views. inflate leads into bind, which
 * looks up all ten children in order, stops at the first missing one, and otherwise builds the
 * instance through the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  /**
   * getRoot returns this CardView; the fields below all point into the tree under it, and each
   * inflate call yields a new, independent tree and binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two EditText fields give access to live input: reading their text returns what is typed at
   * that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText loginInputCodeEt;

  @NonNull
  public final EditText loginInputPhoneEt;

  @NonNull
  public final TextView loginRequestCodeBtn;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after every argument has passed its null check;
   * argument order must match this list.
   */
  private DialogBindPhoneBinding(@NonNull CardView rootView, @NonNull ImageView clearIv,
      @NonNull RelativeLayout codeView, @NonNull ImageView ivClose,
      @NonNull EditText loginInputCodeEt, @NonNull EditText loginInputPhoneEt,
      @NonNull TextView loginRequestCodeBtn, @NonNull RelativeLayout phoneView,
      @NonNull TextView tvBindPhone, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.codeView = codeView;
    this.ivClose = ivClose;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginInputPhoneEt = loginInputPhoneEt;
    this.loginRequestCodeBtn = loginRequestCodeBtn;
    this.phoneView = phoneView;
    this.tvBindPhone = tvBindPhone;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the CardView itself comes back for bind; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the listed order; if code_view is missing, the break happens at the second
    // check and id still holds R.id.code_view for the message.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.code_view;
      RelativeLayout codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.login_input_code_et;
      EditText loginInputCodeEt = rootView.findViewById(id);
      if (loginInputCodeEt == null) {
        break missingId;
      }

      id = R.id.login_input_phone_et;
      EditText loginInputPhoneEt = rootView.findViewById(id);
      if (loginInputPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_request_code_btn;
      TextView loginRequestCodeBtn = rootView.findViewById(id);
      if (loginRequestCodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_view;
      RelativeLayout phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the dialog layout's root to be a CardView; any other root throws
      // ClassCastException after all ten lookups succeed.
      return new DialogBindPhoneBinding((CardView) rootView, clearIv, codeView, ivClose,
          loginInputCodeEt, loginInputPhoneEt, loginRequestCodeBtn, phoneView, tvBindPhone, tvTip,
          tvTitle);
    }
    // Reached only through a break, so id always holds the id of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
