/*
 * Binds FastActivity's view fields by id when constructed and clears them again in unbind. Each
 * lookup is a required lookup, so the layout must contain every listed id with a matching view
 * type. The target reference is kept only so that unbind can null the same fields, and unbind can
 * be called only once.
 */
package com.zallero.findmee.home.ui.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class FastActivity_ViewBinding<T extends FastActivity> implements Unbinder {
  protected T target;

  public FastActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field so that a missing or mistyped view produces an error pointing at
    // it.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rbAlipay = finder.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWxpay = finder.findRequiredViewAsType(source, R.id.rb_wxpay, "field 'rbWxpay'", RadioButton.class);
    target.mFastGoogle = finder.findRequiredViewAsType(source, R.id.fast_google, "field 'mFastGoogle'", RadioButton.class);
    target.rbCommitpay = finder.findRequiredViewAsType(source, R.id.rb_commitpay, "field 'rbCommitpay'", RoundButton.class);
    target.rgZhifufangshi = finder.findRequiredViewAsType(source, R.id.rg_zhifufangshi, "field 'rgZhifufangshi'", RadioGroup.class);
    target.mFinishImage = finder.findRequiredViewAsType(source, R.id.fast_finish, "field 'mFinishImage'", ImageView.class);
    target.mMoreText = finder.findRequiredViewAsType(source, R.id.fast_more, "field 'mMoreText'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.fastvip_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTitle2 = null;
    target.rbAlipay = null;
    target.rbWxpay = null;
    target.mFastGoogle = null;
    target.rbCommitpay = null;
    target.rgZhifufangshi = null;
    target.mFinishImage = null;
    target.mMoreText = null;
    target.mRecyclerView = null;

    // Dropping the target marks the binding as cleared and lets the activity be released.
    this.target = null;
  }
}
