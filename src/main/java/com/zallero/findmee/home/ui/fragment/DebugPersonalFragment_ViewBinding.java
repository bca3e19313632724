/*
 * Binds the fragment's view fields to the views in its layout and releases them again. The
 * constructor looks up each view by id in source through the finder and assigns it directly to the
 * target's field. unbind sets the same fields to null and then drops the target, so it can succeed
 * only once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; it also records whether the bindings are still live.
   */
  protected T target;

  public DebugPersonalFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at binding time rather than as a later
    // null.
    target.mImageView = finder.findRequiredViewAsType(source, R.id.debug_personal_image, "field 'mImageView'", CircleImageView.class);
    target.mNameText = finder.findRequiredViewAsType(source, R.id.debug_personal_name, "field 'mNameText'", TextView.class);
    target.mSexImage = finder.findRequiredViewAsType(source, R.id.debug_personal_sex, "field 'mSexImage'", ImageView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.debug_personal_follow, "field 'mFollowText'", TextView.class);
    target.mAboutText = finder.findRequiredViewAsType(source, R.id.debug_personal_about, "field 'mAboutText'", TextView.class);
    target.mBlackText = finder.findRequiredViewAsType(source, R.id.debug_personal_black, "field 'mBlackText'", TextView.class);
    target.mOutText = finder.findRequiredViewAsType(source, R.id.debug_personal_out, "field 'mOutText'", TextView.class);
    target.mNotificationText = finder.findRequiredViewAsType(source, R.id.debug_personal_notification, "field 'mNotificationText'", TextView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.debug_personal_edit, "field 'mEditText'", TextView.class);
    target.tvAgree = finder.findRequiredViewAsType(source, R.id.stv_agreement, "field 'tvAgree'", TextView.class);
    target.tvPrivacy = finder.findRequiredViewAsType(source, R.id.stv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvExit = finder.findRequiredViewAsType(source, R.id.debug_personal_exit, "field 'tvExit'", TextView.class);
    target.tvSdk = finder.findRequiredViewAsType(source, R.id.stv_sdk, "field 'tvSdk'", TextView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.stv_delete, "field 'tvDelete'", TextView.class);
    target.tvUid = finder.findRequiredViewAsType(source, R.id.uid, "field 'tvUid'", TextView.class);
    // These two views are used only as click targets, so they are bound as plain View with no type
    // check.
    target.debug_yijianfankui = finder.findRequiredView(source, R.id.debug_yijianfankui, "field 'debug_yijianfankui'");
    target.debug_kefu_online = finder.findRequiredView(source, R.id.debug_kefu_online, "field 'debug_kefu_online'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because the first unbind has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected while the fragment instance lives on. Any
    // later use of them, such as a late setdata, would hit null.
    target.mImageView = null;
    target.mNameText = null;
    target.mSexImage = null;
    target.mFollowText = null;
    target.mAboutText = null;
    target.mBlackText = null;
    target.mOutText = null;
    target.mNotificationText = null;
    target.mEditText = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.tvExit = null;
    target.tvSdk = null;
    target.tvDelete = null;
    target.tvUid = null;
    target.debug_yijianfankui = null;
    target.debug_kefu_online = null;

    this.target = null;
  }
}
