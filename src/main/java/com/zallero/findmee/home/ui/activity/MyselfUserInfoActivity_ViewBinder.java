/*
 * Looks up MyselfUserInfoActivity's views by id and assigns them to its fields: banner, tab
 * layout, profile header, voice-intro views, page dots, VIP badge, and the signature and charm
 * rows. Every lookup is required, so a missing id or a view of the wrong type throws and names the
 * field. Only the memotext_view row gets a click handler. No per-binding state is kept, so
 * Unbinder.EMPTY is returned and unbinding leaves the fields set.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

/** Binds MyselfUserInfoActivity's views; a tap on the signature row opens its editor (editMemoText). */
public final class MyselfUserInfoActivity_ViewBinder implements ViewBinder<MyselfUserInfoActivity> {
  /**
   * t receives the views, s is the root being searched, and f decides how s is searched.
   */
  @Override
  public Unbinder bind(Finder f, MyselfUserInfoActivity t, Object s) {
    t.banner = f.findRequiredViewAsType(s, R.id.banner, "field 'banner'", Banner.class);
    // Several fields take ids with different names, such as other_float_bg for mFloatImage and
    // otheruerifo_tab for mScaleTabLayout. Trace a field to its layout by id, not by field name.
    t.mFloatImage = f.findRequiredViewAsType(s, R.id.other_float_bg, "field 'mFloatImage'", ImageView.class);
    t.mScaleTabLayout = f.findRequiredViewAsType(s, R.id.otheruerifo_tab, "field 'mScaleTabLayout'", ScaleTabLayout.class);
    t.faceStatusLayout = f.findRequiredViewAsType(s, R.id.myself_face_status_layout, "field 'faceStatusLayout'", LinearLayout.class);
    t.tvAuthStatue = f.findRequiredViewAsType(s, R.id.tv_auth_statue, "field 'tvAuthStatue'", TextView.class);
    t.mBreakImage = f.findRequiredViewAsType(s, R.id.myself_break, "field 'mBreakImage'", ImageView.class);
    t.mEditData = f.findRequiredViewAsType(s, R.id.myself_edit_data, "field 'mEditData'", TextView.class);
    t.mHeadImage = f.findRequiredViewAsType(s, R.id.myself_head_image, "field 'mHeadImage'", ImageView.class);
    t.mNameText = f.findRequiredViewAsType(s, R.id.myself_name, "field 'mNameText'", TextView.class);
    t.mIdText = f.findRequiredViewAsType(s, R.id.myself_id, "field 'mIdText'", TextView.class);
    t.mVipLayout = f.findRequiredViewAsType(s, R.id.myself_vip_data_layout, "field 'mVipLayout'", LinearLayout.class);
    t.memotext = f.findRequiredViewAsType(s, R.id.memotext, "field 'memotext'", TextView.class);
    t.editMemoTextIcon = f.findRequiredViewAsType(s, R.id.edit_memo_text_icon, "field 'editMemoTextIcon'", ImageView.class);
    t.editMemoTextTv = f.findRequiredViewAsType(s, R.id.edit_memo_text_tv, "field 'editMemoTextTv'", TextView.class);
    t.tv_voice_status = f.findRequiredViewAsType(s, R.id.tv_voice_status, "field 'tv_voice_status'", TextView.class);
    t.voice_time = f.findRequiredViewAsType(s, R.id.voice_time, "field 'voice_time'", TextView.class);
    // These three voice views are bound as plain View, with no type check, unlike the typed
    // lookups around them.
    t.voice_up_view1 = f.findRequiredView(s, R.id.voice_up_view1, "field 'voice_up_view1'");
    t.voice_up_view2 = f.findRequiredView(s, R.id.voice_up_view2, "field 'voice_up_view2'");
    t.voice_view = f.findRequiredView(s, R.id.voice_view, "field 'voice_view'");
    t.fate_call_voice_play_icon = f.findRequiredViewAsType(s, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    t.voice_animate_view = f.findRequiredViewAsType(s, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
    t.view_gradient = f.findRequiredView(s, R.id.view_gradient, "field 'view_gradient'");
    t.view_gradient2 = f.findRequiredView(s, R.id.view_gradient2, "field 'view_gradient2'");
    // Both dots must be CircleImageView in the layout, or the typed lookup throws.
    t.viewPoint1 = f.findRequiredViewAsType(s, R.id.view_point_1, "field 'viewPoint1'", CircleImageView.class);
    t.viewPoint2 = f.findRequiredViewAsType(s, R.id.view_point_2, "field 'viewPoint2'", CircleImageView.class);
    t.man_chat_vip_iv = f.findRequiredViewAsType(s, R.id.man_chat_vip_iv, "field 'man_chat_vip_iv'", ImageView.class);
    t.mSignatureText = f.findRequiredViewAsType(s, R.id.myself_signature, "field 'mSignatureText'", TextView.class);
    t.mSignatureLayout = f.findRequiredViewAsType(s, R.id.myself_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);
    t.mOtherCharm1 = f.findRequiredViewAsType(s, R.id.myself_charm1, "field 'mOtherCharm1'", TextView.class);
    // The click goes on memotext_view, not on the memotext text view bound above, and editMemoText
    // receives the clicked view.
    f.findRequiredView(s, R.id.memotext_view, "method 'editMemoText'").setOnClickListener(t::editMemoText);
    return Unbinder.EMPTY;
  }
}
