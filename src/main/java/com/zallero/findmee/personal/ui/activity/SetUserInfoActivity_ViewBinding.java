/*
 * Finds the views of the SetUserInfoActivity screen by resource id, writes each one into a field
 * of the activity, and sets them back to null when unbound. All lookups happen in the constructor
 * against one source, so that source must already hold the inflated layout. A missing id or a view
 * of the wrong class stops binding with an exception that names the field. Besides the profile
 * rows, it binds the widgets under the voice ids and two PriceSeekBar sliders with their text
 * labels. The only state kept is the activity reference, which unbind clears after nulling the
 * fields.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.zallero.findmee.personal.widget.slideBar.PriceSeekBar;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * The type parameter lets a subclass of SetUserInfoActivity be bound through the same code. Every
 * assigned field must be reachable from this package, because the fields are written without
 * setters.
 */
public class SetUserInfoActivity_ViewBinding<T extends SetUserInfoActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards, and the unbind guard
   * relies on that.
   */
  protected T target;

  /**
   * No argument is checked; the finder determines how each id is resolved within source.
   */
  public SetUserInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call resolves the id in source, casts the view to the named class, and on failure
    // throws with the quoted field name in the message. The lookups are not transactional: an
    // exception partway leaves earlier fields assigned and later ones untouched.
    target.ibHowtomakemoney = finder.findRequiredViewAsType(source, R.id.ib_howtomakemoney, "field 'ibHowtomakemoney'", ImageButton.class);
    target.ivCheckheadpho = finder.findRequiredViewAsType(source, R.id.iv_checkheadpho, "field 'ivCheckheadpho'", RoundImageView.class);
    target.stvbindweixin = finder.findRequiredViewAsType(source, R.id.stv_bindweixin, "field 'stvbindweixin'", SuperTextView.class);
    target.stvbindqq = finder.findRequiredViewAsType(source, R.id.stv_bindqq, "field 'stvbindqq'", SuperTextView.class);
    target.addcheckheadpho = finder.findRequiredViewAsType(source, R.id.addcheckheadpho, "field 'addcheckheadpho'", ImageButton.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.layoutCheck = finder.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", RelativeLayout.class);
    // Cast to ConstraintLayout, so the activity's layoutPrice field must accept a
    // ConstraintLayout, and the layout must use that container or a subclass at this id.
    target.layoutPrice = finder.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", ConstraintLayout.class);
    target.layoutMakemoney = finder.findRequiredViewAsType(source, R.id.layout_makemoney, "field 'layoutMakemoney'", RelativeLayout.class);
    // This id must hold a LinearLayout or a subclass of it; a different container class fails the
    // cast when the screen binds.
    target.layoutNomemovoice = finder.findRequiredViewAsType(source, R.id.layout_nomemovoice, "field 'layoutNomemovoice'", LinearLayout.class);
    // rlVoice is bound here and cleared in unbind like every other field, so adding or removing a
    // field means editing both places.
    target.rlVoice = finder.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.ibTranscribe = finder.findRequiredViewAsType(source, R.id.ib_transcribe, "field 'ibTranscribe'", ImageButton.class);
    target.sbCanxxoo = finder.findRequiredViewAsType(source, R.id.sb_canxxoo, "field 'sbCanxxoo'", SwitchButton.class);
    target.rbMarried = finder.findRequiredViewAsType(source, R.id.rb_married, "field 'rbMarried'", RadioButton.class);
    target.rbSpinsterhood = finder.findRequiredViewAsType(source, R.id.rb_spinsterhood, "field 'rbSpinsterhood'", RadioButton.class);
    target.rbDivorced = finder.findRequiredViewAsType(source, R.id.rb_divorced, "field 'rbDivorced'", RadioButton.class);
    target.rgMarried = finder.findRequiredViewAsType(source, R.id.rg_married, "field 'rgMarried'", RadioGroup.class);
    target.stvNickname = finder.findRequiredViewAsType(source, R.id.stv_nickname, "field 'stvNickname'", TextView.class);
    target.layoutNickname = finder.findRequiredViewAsType(source, R.id.layout_nickname, "field 'layoutNickname'", RelativeLayout.class);
    target.stvBirthday = finder.findRequiredViewAsType(source, R.id.stv_birthday, "field 'stvBirthday'", TextView.class);
    target.layoutBirthday = finder.findRequiredViewAsType(source, R.id.layout_birthday, "field 'layoutBirthday'", RelativeLayout.class);
    target.stvArea = finder.findRequiredViewAsType(source, R.id.stv_area, "field 'stvArea'", TextView.class);
    target.layoutArea = finder.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", RelativeLayout.class);
    target.stvHeight = finder.findRequiredViewAsType(source, R.id.stv_height, "field 'stvHeight'", TextView.class);
    target.layoutHeight = finder.findRequiredViewAsType(source, R.id.layout_height, "field 'layoutHeight'", RelativeLayout.class);
    target.stvWc = finder.findRequiredViewAsType(source, R.id.stv_wc, "field 'stvWc'", TextView.class);
    target.layoutWc = finder.findRequiredViewAsType(source, R.id.layout_wc, "field 'layoutWc'", RelativeLayout.class);
    target.stvInterest = finder.findRequiredViewAsType(source, R.id.stv_interest, "field 'stvInterest'", TextView.class);
    target.layoutInterest = finder.findRequiredViewAsType(source, R.id.layout_interest, "field 'layoutInterest'", RelativeLayout.class);
    target.stvWork = finder.findRequiredViewAsType(source, R.id.stv_work, "field 'stvWork'", TextView.class);
    target.layoutWork = finder.findRequiredViewAsType(source, R.id.layout_work, "field 'layoutWork'", RelativeLayout.class);
    target.stvMemotext = finder.findRequiredViewAsType(source, R.id.stv_memotext, "field 'stvMemotext'", TextView.class);
    target.layoutMemotext = finder.findRequiredViewAsType(source, R.id.layout_memotext, "field 'layoutMemotext'", RelativeLayout.class);
    target.tvMemomemotime = finder.findRequiredViewAsType(source, R.id.tv_memomemotime, "field 'tvMemomemotime'", TextView.class);
    target.divider02 = finder.findRequiredViewAsType(source, R.id.divider02, "field 'divider02'", ImageView.class);
    target.mBindFacebook = finder.findRequiredViewAsType(source, R.id.user_bind_facebook, "field 'mBindFacebook'", SuperTextView.class);
    target.mBindTwitter = finder.findRequiredViewAsType(source, R.id.user_bind_twitter, "field 'mBindTwitter'", SuperTextView.class);
    target.mBindGoogle = finder.findRequiredViewAsType(source, R.id.user_bind_google, "field 'mBindGoogle'", SuperTextView.class);
    target.mQQbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_qq_btn, "field 'mQQbtn'", Button.class);
    target.mWXbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_wx_btn, "field 'mWXbtn'", Button.class);
    // The widgets under the voice ids are all required lookups, so each of these ids must exist in
    // the layout even if the screen does not use them at once.
    target.voice_view = finder.findRequiredViewAsType(source, R.id.voice_view, "field 'voice_view'", LinearLayout.class);
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    // The view class declared at voice_animate_view must be VoiceAnimateView2 or extend it, or
    // binding fails at this line.
    target.voice_animate_view = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
    target.tv_voice_status = finder.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tv_voice_status'", TextView.class);
    target.voice_time = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voice_time'", TextView.class);
    target.tv_record_tip = finder.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'tv_record_tip'", TextView.class);
    // Both sliders must be PriceSeekBar instances, and each is bound from its own id, so the two
    // can be configured independently.
    target.seekbarVideo = finder.findRequiredViewAsType(source, R.id.seekbar_video, "field 'seekbarVideo'", PriceSeekBar.class);
    target.seekbarVoice = finder.findRequiredViewAsType(source, R.id.seekbar_voice, "field 'seekbarVoice'", PriceSeekBar.class);
    target.tvSetVideoInput = finder.findRequiredViewAsType(source, R.id.tv_set_video_input, "field 'tvSetVideoInput'", TextView.class);
    // This is the final lookup; when the constructor returns normally, every field nulled in
    // unbind holds a view.
    target.tvSetVoiceInput = finder.findRequiredViewAsType(source, R.id.tv_set_voice_input, "field 'tvSetVoiceInput'", TextView.class);
  }

  /**
   * Allowed once per binding, because the target is nulled at the end and the guard rejects a
   * repeat.
   */
  @Override
  public void unbind() {
    // A local copy keeps the null check and all the field writes on the same reference.
    T target = this.target;
    // Throws instead of returning quietly, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the views be collected with their layout; activity code that
    // touches these fields afterwards gets null.
    target.ibHowtomakemoney = null;
    target.ivCheckheadpho = null;
    target.stvbindweixin = null;
    target.stvbindqq = null;
    target.addcheckheadpho = null;
    target.linearLayout = null;
    target.layoutCheck = null;
    target.layoutPrice = null;
    target.layoutMakemoney = null;
    target.layoutNomemovoice = null;
    target.rlVoice = null;
    target.ibTranscribe = null;
    target.sbCanxxoo = null;
    target.rbMarried = null;
    target.rbSpinsterhood = null;
    target.rbDivorced = null;
    target.rgMarried = null;
    target.stvNickname = null;
    target.layoutNickname = null;
    target.stvBirthday = null;
    target.layoutBirthday = null;
    target.stvArea = null;
    target.layoutArea = null;
    target.stvHeight = null;
    target.layoutHeight = null;
    target.stvWc = null;
    target.layoutWc = null;
    target.stvInterest = null;
    target.layoutInterest = null;
    target.stvWork = null;
    target.layoutWork = null;
    target.stvMemotext = null;
    target.layoutMemotext = null;
    target.tvMemomemotime = null;
    target.divider02 = null;
    target.mBindFacebook = null;
    target.mBindTwitter = null;
    target.mBindGoogle = null;
    target.mQQbtn = null;
    target.mWXbtn = null;
    target.voice_view = null;
    target.fate_call_voice_play_icon = null;
    target.voice_animate_view = null;
    target.tv_voice_status = null;
    target.voice_time = null;
    target.tv_record_tip = null;
    target.seekbarVideo = null;
    target.seekbarVoice = null;
    target.tvSetVideoInput = null;
    target.tvSetVoiceInput = null;

    // Cleared last; this arms the guard for any later call and drops the binding's hold on the
    // activity.
    this.target = null;
  }
}
