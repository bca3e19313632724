/*
 * Does the view lookups for AboutActivity. The constructor finds each required view by id in
 * source and assigns it to the matching package-visible field, so those fields are filled before
 * the activity uses them. unbind clears the same fields and drops the target, so a binding can be
 * released only once. No click listeners are set here; AboutActivity registers its own.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SuperTextView;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description goes into ButterKnife's error message when a required view is missing
    // or has the wrong type.
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvVersionname = finder.findRequiredViewAsType(source, R.id.tv_versionname, "field 'tvVersionname'", TextView.class);
    target.stvUserhelp = finder.findRequiredViewAsType(source, R.id.stv_userhelp, "field 'stvUserhelp'", SuperTextView.class);
    target.stvCheckversion = finder.findRequiredViewAsType(source, R.id.stv_checkversion, "field 'stvCheckversion'", SuperTextView.class);
    target.rbLianxikefu = finder.findRequiredViewAsType(source, R.id.rb_lianxikefu, "field 'rbLianxikefu'", RoundButton.class);
    // Bound as a plain View, so any view type at about_debug works.
    target.mDebug = finder.findRequiredView(source, R.id.about_debug, "field 'mDebug'");
    target.mDebugEdit = finder.findRequiredViewAsType(source, R.id.about_debug_edit, "field 'mDebugEdit'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.about_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mDebugLayout = finder.findRequiredViewAsType(source, R.id.debug_about_layout, "field 'mDebugLayout'", ConstraintLayout.class);
    target.mDebugLayout2 = finder.findRequiredViewAsType(source, R.id.linearLayout4, "field 'mDebugLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvVersionname = null;
    target.stvUserhelp = null;
    target.stvCheckversion = null;
    target.rbLianxikefu = null;
    target.mDebug = null;
    target.mDebugEdit = null;
    target.mRecyclerView = null;
    target.mDebugLayout = null;
    target.mDebugLayout2 = null;

    // Dropping the reference lets the activity be collected and marks the binding as used.
    this.target = null;
  }
}
