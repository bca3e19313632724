/*
 * Binds the view fields of ReflectMessageActivity by finding each id in the source through the
 * finder and casting it to the field's type, then clears them all in unbind. The constructor does
 * all the binding, and each instance can be unbound only once.
 */
package com.zallero.findmee.home.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class ReflectMessageActivity_ViewBinding<T extends ReflectMessageActivity> implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Assigns every field eagerly; the field description passed with each id is used when a required
   * view is missing or has the wrong type.
   */
  public ReflectMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mAliPay = finder.findRequiredViewAsType(source, R.id.reflect_ali_pay, "field 'mAliPay'", ImageView.class);
    target.mWxPay = finder.findRequiredViewAsType(source, R.id.reflect_wx_pay, "field 'mWxPay'", ImageView.class);
    target.mPayIcon = finder.findRequiredViewAsType(source, R.id.reflect_pay_icon, "field 'mPayIcon'", ImageView.class);
    target.mPayType = finder.findRequiredViewAsType(source, R.id.reflect_pay_type, "field 'mPayType'", TextView.class);
    target.mEditAccount = finder.findRequiredViewAsType(source, R.id.reflect_edit_account, "field 'mEditAccount'", EditText.class);
    target.mEditName = finder.findRequiredViewAsType(source, R.id.reflect_edit_name, "field 'mEditName'", EditText.class);
    target.mChangeWxBtn = finder.findRequiredViewAsType(source, R.id.reflect_wx_btn, "field 'mChangeWxBtn'", RoundButton.class);
    target.mCommitBtn = finder.findRequiredViewAsType(source, R.id.reflect_commit_btn, "field 'mCommitBtn'", RoundButton.class);
    target.mGoldText = finder.findRequiredViewAsType(source, R.id.reflect_gold_text, "field 'mGoldText'", TextView.class);
    target.mMoneyText = finder.findRequiredViewAsType(source, R.id.reflect_money_text, "field 'mMoneyText'", TextView.class);
    target.mMoneyImage = finder.findRequiredViewAsType(source, R.id.reflect_money_image, "field 'mMoneyImage'", ImageView.class);
    target.mNoteText = finder.findRequiredViewAsType(source, R.id.reflect_note, "field 'mNoteText'", TextView.class);
    target.mServiceText = finder.findRequiredViewAsType(source, R.id.reflect_service, "field 'mServiceText'", TextView.class);
    target.mReflectToast = finder.findRequiredViewAsType(source, R.id.reflect_toast, "field 'mReflectToast'", TextView.class);
    target.ivAuth = finder.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.constraintLayout = finder.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
  }

  /**
   * Sets each bound field on the target back to null, so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAliPay = null;
    target.mWxPay = null;
    target.mPayIcon = null;
    target.mPayType = null;
    target.mEditAccount = null;
    target.mEditName = null;
    target.mChangeWxBtn = null;
    target.mCommitBtn = null;
    target.mGoldText = null;
    target.mMoneyText = null;
    target.mMoneyImage = null;
    target.mNoteText = null;
    target.mServiceText = null;
    target.mReflectToast = null;
    target.ivAuth = null;
    target.constraintLayout = null;

    // Marks this binding as used so the check above rejects any later call.
    this.target = null;
  }
}
