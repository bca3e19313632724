/*
 * Gives typed access to the views of the activity_systemsetting2 layout, whose root is a
 * NestedScrollView. inflate builds the tree without attaching it through the inflater, optionally
 * adds it to a parent, and then calls bind. bind looks up twenty-four required children in a fixed
 * order and passes them with the root to the private constructor. If any lookup returns null, bind
 * stops at that view and throws with its resource name, so no binding is created with a missing
 * field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * Fields are public and final and are set only by the constructor, so a binding's view references
 * never change after bind returns. To reach the same views again after re-inflating, call bind
 * again on the new root.
 */
public final class ActivitySystemsetting2Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; a layout whose top
   * element is some other type makes bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SuperTextView changeLoginAccout;

  @NonNull
  public final SwitchButton disturbenable;

  @NonNull
  public final EasyRecyclerView easyrectclerview;

  @NonNull
  public final ImageView hasUprade;

  @NonNull
  public final LinearLayout llDisturbenable;

  @NonNull
  public final Button setuserinfoPhoneBtn;

  @NonNull
  public final Button setuserinfoQqBtn;

  @NonNull
  public final Button setuserinfoWxBtn;

  @NonNull
  public final SuperTextView stvAbout;

  @NonNull
  public final SuperTextView stvAccountManager;

  @NonNull
  public final SuperTextView stvAgreement;

  @NonNull
  public final SuperTextView stvBindphone;

  @NonNull
  public final SuperTextView stvBindqq;

  @NonNull
  public final SuperTextView stvBindweixin;

  @NonNull
  public final SuperTextView stvChoosetime;

  @NonNull
  public final SuperTextView stvClear;

  @NonNull
  public final SuperTextView stvDenial;

  @NonNull
  public final SuperTextView stvExit;

  @NonNull
  public final SuperTextView stvNewmsg;

  @NonNull
  public final SuperTextView stvPower;

  @NonNull
  public final SuperTextView stvPrivacy;

  @NonNull
  public final SuperTextView stvRecommend;

  @NonNull
  public final SuperTextView stvSdkExplain;

  @NonNull
  public final SuperTextView stvYouthMode;

  /**
   * Private, and called only from bind; the argument order must match the field order used in
   * bind's return statement, since many of the parameters share the type SuperTextView and a swap
   * would still compile.
   */
  private ActivitySystemsetting2Binding(@NonNull NestedScrollView rootView,
      @NonNull SuperTextView changeLoginAccout, @NonNull SwitchButton disturbenable,
      @NonNull EasyRecyclerView easyrectclerview, @NonNull ImageView hasUprade,
      @NonNull LinearLayout llDisturbenable, @NonNull Button setuserinfoPhoneBtn,
      @NonNull Button setuserinfoQqBtn, @NonNull Button setuserinfoWxBtn,
      @NonNull SuperTextView stvAbout, @NonNull SuperTextView stvAccountManager,
      @NonNull SuperTextView stvAgreement, @NonNull SuperTextView stvBindphone,
      @NonNull SuperTextView stvBindqq, @NonNull SuperTextView stvBindweixin,
      @NonNull SuperTextView stvChoosetime, @NonNull SuperTextView stvClear,
      @NonNull SuperTextView stvDenial, @NonNull SuperTextView stvExit,
      @NonNull SuperTextView stvNewmsg, @NonNull SuperTextView stvPower,
      @NonNull SuperTextView stvPrivacy, @NonNull SuperTextView stvRecommend,
      @NonNull SuperTextView stvSdkExplain, @NonNull SuperTextView stvYouthMode) {
    this.rootView = rootView;
    this.changeLoginAccout = changeLoginAccout;
    this.disturbenable = disturbenable;
    this.easyrectclerview = easyrectclerview;
    this.hasUprade = hasUprade;
    this.llDisturbenable = llDisturbenable;
    this.setuserinfoPhoneBtn = setuserinfoPhoneBtn;
    this.setuserinfoQqBtn = setuserinfoQqBtn;
    this.setuserinfoWxBtn = setuserinfoWxBtn;
    this.stvAbout = stvAbout;
    this.stvAccountManager = stvAccountManager;
    this.stvAgreement = stvAgreement;
    this.stvBindphone = stvBindphone;
    this.stvBindqq = stvBindqq;
    this.stvBindweixin = stvBindweixin;
    this.stvChoosetime = stvChoosetime;
    this.stvClear = stvClear;
    this.stvDenial = stvDenial;
    this.stvExit = stvExit;
    this.stvNewmsg = stvNewmsg;
    this.stvPower = stvPower;
    this.stvPrivacy = stvPrivacy;
    this.stvRecommend = stvRecommend;
    this.stvSdkExplain = stvSdkExplain;
    this.stvYouthMode = stvYouthMode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemsetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemsetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because with true, LayoutInflater returns the parent rather
    // than the inflated view, and bind would then look up ids and cast starting from the parent.
    View root = inflater.inflate(R.layout.activity_systemsetting2, parent, false);
    // A true flag with a null parent fails at addView, since the parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemsetting2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the earliest one is
      // reported. For example, with both stv_bindqq and stv_exit missing, the block breaks at
      // stv_bindqq and stv_exit is never searched.
      id = R.id.change_login_accout;
      SuperTextView changeLoginAccout = rootView.findViewById(id);
      if (changeLoginAccout == null) {
        break missingId;
      }

      id = R.id.disturbenable;
      SwitchButton disturbenable = rootView.findViewById(id);
      if (disturbenable == null) {
        break missingId;
      }

      id = R.id.easyrectclerview;
      // findViewById is generic, so the assignment casts the result. If a view with this id exists
      // but is not an EasyRecyclerView, a ClassCastException is thrown here instead of the
      // missing-view NullPointerException.
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      id = R.id.hasUprade;
      ImageView hasUprade = rootView.findViewById(id);
      if (hasUprade == null) {
        break missingId;
      }

      id = R.id.ll_disturbenable;
      LinearLayout llDisturbenable = rootView.findViewById(id);
      if (llDisturbenable == null) {
        break missingId;
      }

      // The three Button lookups that follow are checked in the same way as the SuperTextView
      // ones; each must be present and of type Button, or bind fails.
      id = R.id.setuserinfo_phone_btn;
      Button setuserinfoPhoneBtn = rootView.findViewById(id);
      if (setuserinfoPhoneBtn == null) {
        break missingId;
      }

      id = R.id.setuserinfo_qq_btn;
      Button setuserinfoQqBtn = rootView.findViewById(id);
      if (setuserinfoQqBtn == null) {
        break missingId;
      }

      id = R.id.setuserinfo_wx_btn;
      Button setuserinfoWxBtn = rootView.findViewById(id);
      if (setuserinfoWxBtn == null) {
        break missingId;
      }

      id = R.id.stv_about;
      SuperTextView stvAbout = rootView.findViewById(id);
      if (stvAbout == null) {
        break missingId;
      }

      id = R.id.stv_account_manager;
      SuperTextView stvAccountManager = rootView.findViewById(id);
      if (stvAccountManager == null) {
        break missingId;
      }

      id = R.id.stv_agreement;
      SuperTextView stvAgreement = rootView.findViewById(id);
      if (stvAgreement == null) {
        break missingId;
      }

      id = R.id.stv_bindphone;
      SuperTextView stvBindphone = rootView.findViewById(id);
      if (stvBindphone == null) {
        break missingId;
      }

      id = R.id.stv_bindqq;
      SuperTextView stvBindqq = rootView.findViewById(id);
      if (stvBindqq == null) {
        break missingId;
      }

      id = R.id.stv_bindweixin;
      SuperTextView stvBindweixin = rootView.findViewById(id);
      if (stvBindweixin == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so ids such as stv_choosetime or
      // disturbenable that also appear in other layouts do not clash here.
      id = R.id.stv_choosetime;
      SuperTextView stvChoosetime = rootView.findViewById(id);
      if (stvChoosetime == null) {
        break missingId;
      }

      id = R.id.stv_clear;
      SuperTextView stvClear = rootView.findViewById(id);
      if (stvClear == null) {
        break missingId;
      }

      id = R.id.stv_denial;
      SuperTextView stvDenial = rootView.findViewById(id);
      if (stvDenial == null) {
        break missingId;
      }

      id = R.id.stv_exit;
      SuperTextView stvExit = rootView.findViewById(id);
      if (stvExit == null) {
        break missingId;
      }

      id = R.id.stv_newmsg;
      SuperTextView stvNewmsg = rootView.findViewById(id);
      if (stvNewmsg == null) {
        break missingId;
      }

      id = R.id.stv_power;
      SuperTextView stvPower = rootView.findViewById(id);
      if (stvPower == null) {
        break missingId;
      }

      id = R.id.stv_privacy;
      SuperTextView stvPrivacy = rootView.findViewById(id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_recommend;
      SuperTextView stvRecommend = rootView.findViewById(id);
      if (stvRecommend == null) {
        break missingId;
      }

      id = R.id.stv_sdk_explain;
      SuperTextView stvSdkExplain = rootView.findViewById(id);
      if (stvSdkExplain == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all twenty-four lookups found a
      // view of the declared type.
      id = R.id.stv_youth_mode;
      SuperTextView stvYouthMode = rootView.findViewById(id);
      if (stvYouthMode == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A layout with all ids present but a
      // different top element type fails here with ClassCastException.
      return new ActivitySystemsetting2Binding((NestedScrollView) rootView, changeLoginAccout,
          disturbenable, easyrectclerview, hasUprade, llDisturbenable, setuserinfoPhoneBtn,
          setuserinfoQqBtn, setuserinfoWxBtn, stvAbout, stvAccountManager, stvAgreement,
          stvBindphone, stvBindqq, stvBindweixin, stvChoosetime, stvClear, stvDenial, stvExit,
          stvNewmsg, stvPower, stvPrivacy, stvRecommend, stvSdkExplain, stvYouthMode);
    }
    // getResourceName gives "package:type/entry", so a missing stv_youth_mode produces a message
    // ending "id/stv_youth_mode". The exception is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
