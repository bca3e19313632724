/*
 * Wraps the activity_reflect_message layout, whose root is a ConstraintLayout, and exposes its
 * layouts, images, text fields, edit fields and two RoundButton views as final fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every id in a fixed order
 * inside a labeled block and constructs the binding only when all are present. Otherwise it throws
 * NullPointerException, naming the first id that was absent. An instance never changes after
 * construction; callers read its fields to wire listeners and fill text.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ActivityReflectMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView reflectAliPay;

  /**
   * reflectCommitBtn and reflectWxBtn share the RoundButton type, just as several other fields
   * share ImageView, TextView or EditText. This means that only the argument order in bind ties
   * each field to its id.
   */
  @NonNull
  public final RoundButton reflectCommitBtn;

  @NonNull
  public final EditText reflectEditAccount;

  @NonNull
  public final EditText reflectEditName;

  @NonNull
  public final TextView reflectGoldText;

  @NonNull
  public final ConstraintLayout reflectMessageLayout;

  @NonNull
  public final ImageView reflectMoneyImage;

  @NonNull
  public final ConstraintLayout reflectMoneyLayout;

  @NonNull
  public final TextView reflectMoneyText;

  @NonNull
  public final TextView reflectNote;

  @NonNull
  public final ImageView reflectPayIcon;

  @NonNull
  public final TextView reflectPayName;

  @NonNull
  public final TextView reflectPayType;

  @NonNull
  public final TextView reflectService;

  @NonNull
  public final TextView reflectToast;

  @NonNull
  public final RoundButton reflectWxBtn;

  @NonNull
  public final ImageView reflectWxPay;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after every
   * lookup has returned non-null. The argument order must match the call in bind, because
   * same-typed parameters can be swapped without a compile error.
   */
  private ActivityReflectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivAuth, @NonNull ImageView reflectAliPay,
      @NonNull RoundButton reflectCommitBtn, @NonNull EditText reflectEditAccount,
      @NonNull EditText reflectEditName, @NonNull TextView reflectGoldText,
      @NonNull ConstraintLayout reflectMessageLayout, @NonNull ImageView reflectMoneyImage,
      @NonNull ConstraintLayout reflectMoneyLayout, @NonNull TextView reflectMoneyText,
      @NonNull TextView reflectNote, @NonNull ImageView reflectPayIcon,
      @NonNull TextView reflectPayName, @NonNull TextView reflectPayType,
      @NonNull TextView reflectService, @NonNull TextView reflectToast,
      @NonNull RoundButton reflectWxBtn, @NonNull ImageView reflectWxPay) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAuth = ivAuth;
    this.reflectAliPay = reflectAliPay;
    this.reflectCommitBtn = reflectCommitBtn;
    this.reflectEditAccount = reflectEditAccount;
    this.reflectEditName = reflectEditName;
    this.reflectGoldText = reflectGoldText;
    this.reflectMessageLayout = reflectMessageLayout;
    this.reflectMoneyImage = reflectMoneyImage;
    this.reflectMoneyLayout = reflectMoneyLayout;
    this.reflectMoneyText = reflectMoneyText;
    this.reflectNote = reflectNote;
    this.reflectPayIcon = reflectPayIcon;
    this.reflectPayName = reflectPayName;
    this.reflectPayType = reflectPayType;
    this.reflectService = reflectService;
    this.reflectToast = reflectToast;
    this.reflectWxBtn = reflectWxBtn;
    this.reflectWxPay = reflectWxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the same ConstraintLayout that was passed to bind and cast there.
    return rootView;
  }

  @NonNull
  public static ActivityReflectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so its layout_
    // attributes take effect only once it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the returned view is the layout root
    // itself, while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_reflect_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReflectMessageBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that its last value is still readable after a break.
    int id;
    // Every step stores its id before searching, and the first null result breaks out. For
    // example, if cl and iv_auth are found but reflect_ali_pay is not, id remains
    // R.id.reflect_ali_pay, and that is the name placed in the message.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.reflect_ali_pay;
      ImageView reflectAliPay = rootView.findViewById(id);
      if (reflectAliPay == null) {
        break missingId;
      }

      id = R.id.reflect_commit_btn;
      // The assignment casts to RoundButton, so a view of another class carrying
      // reflect_commit_btn throws ClassCastException rather than the missing-view exception.
      RoundButton reflectCommitBtn = rootView.findViewById(id);
      if (reflectCommitBtn == null) {
        break missingId;
      }

      // Both EditText fields are looked up the same way. A plain TextView with either id fails the
      // cast, because EditText is a subclass of TextView and not the reverse.
      id = R.id.reflect_edit_account;
      EditText reflectEditAccount = rootView.findViewById(id);
      if (reflectEditAccount == null) {
        break missingId;
      }

      id = R.id.reflect_edit_name;
      EditText reflectEditName = rootView.findViewById(id);
      if (reflectEditName == null) {
        break missingId;
      }

      id = R.id.reflect_gold_text;
      TextView reflectGoldText = rootView.findViewById(id);
      if (reflectGoldText == null) {
        break missingId;
      }

      id = R.id.reflect_message_layout;
      ConstraintLayout reflectMessageLayout = rootView.findViewById(id);
      if (reflectMessageLayout == null) {
        break missingId;
      }

      id = R.id.reflect_money_image;
      ImageView reflectMoneyImage = rootView.findViewById(id);
      if (reflectMoneyImage == null) {
        break missingId;
      }

      id = R.id.reflect_money_layout;
      ConstraintLayout reflectMoneyLayout = rootView.findViewById(id);
      if (reflectMoneyLayout == null) {
        break missingId;
      }

      id = R.id.reflect_money_text;
      TextView reflectMoneyText = rootView.findViewById(id);
      if (reflectMoneyText == null) {
        break missingId;
      }

      id = R.id.reflect_note;
      TextView reflectNote = rootView.findViewById(id);
      if (reflectNote == null) {
        break missingId;
      }

      id = R.id.reflect_pay_icon;
      ImageView reflectPayIcon = rootView.findViewById(id);
      if (reflectPayIcon == null) {
        break missingId;
      }

      id = R.id.reflect_pay_name;
      TextView reflectPayName = rootView.findViewById(id);
      if (reflectPayName == null) {
        break missingId;
      }

      id = R.id.reflect_pay_type;
      TextView reflectPayType = rootView.findViewById(id);
      if (reflectPayType == null) {
        break missingId;
      }

      id = R.id.reflect_service;
      TextView reflectService = rootView.findViewById(id);
      if (reflectService == null) {
        break missingId;
      }

      id = R.id.reflect_toast;
      TextView reflectToast = rootView.findViewById(id);
      if (reflectToast == null) {
        break missingId;
      }

      id = R.id.reflect_wx_btn;
      RoundButton reflectWxBtn = rootView.findViewById(id);
      if (reflectWxBtn == null) {
        break missingId;
      }

      // This is the final lookup, so it is reported only when every earlier id was found.
      id = R.id.reflect_wx_pay;
      ImageView reflectWxPay = rootView.findViewById(id);
      if (reflectWxPay == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityReflectMessageBinding((ConstraintLayout) rootView, cl, ivAuth,
          reflectAliPay, reflectCommitBtn, reflectEditAccount, reflectEditName, reflectGoldText,
          reflectMessageLayout, reflectMoneyImage, reflectMoneyLayout, reflectMoneyText,
          reflectNote, reflectPayIcon, reflectPayName, reflectPayType, reflectService, reflectToast,
          reflectWxBtn, reflectWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this NullPointerException, with
    // the resolved id name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
