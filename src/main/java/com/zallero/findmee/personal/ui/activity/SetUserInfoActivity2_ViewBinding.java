/*
 * Looks up every widget the SetUserInfoActivity2 screen needs by resource id, stores each one
 * directly into a field of that activity, and clears them again on request. The constructor does
 * all lookups at once against the given source, so the layout must already be in place when it
 * runs. If any view is absent or of the wrong class, the whole binding stops with an exception.
 * The activity reference is the only state kept, and unbind sets every bound field and that
 * reference to null, so it can run only once per binding.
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

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * Generic over T so that a subclass of SetUserInfoActivity2 can be passed and its inherited fields
 * still get filled. The fields are written directly, so each one must be visible from this
 * package.
 */
public class SetUserInfoActivity2_ViewBinding<T extends SetUserInfoActivity2> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value here means the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Target, finder and source are used as given, with no null checks. The finder decides how ids
   * are searched inside source, which lets the same code bind against an activity or a view.
   */
  public SetUserInfoActivity2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the id inside source and casts the view to the given class. The quoted
    // text only goes into the error message, naming the field when the view is missing or of
    // another type. Lookups run top to bottom, so if one throws, the fields assigned above it stay
    // set and the rest stay untouched.
    target.ibHowtomakemoney = finder.findRequiredViewAsType(source, R.id.ib_howtomakemoney, "field 'ibHowtomakemoney'", ImageButton.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.headLayout = finder.findRequiredViewAsType(source, R.id.layout_avatar, "field 'headLayout'", RelativeLayout.class);
    // The cast class must be a subtype of the field's declared type, or this line will not
    // compile. Changing the view class here therefore means changing the layout and the activity
    // field together.
    target.ivCheckheadpho = finder.findRequiredViewAsType(source, R.id.iv_checkheadpho, "field 'ivCheckheadpho'", RoundImageView.class);
    // The text row and the switch are bound from separate ids, so removing either id from the
    // layout breaks binding for the whole screen.
    target.stv_videopricecid = finder.findRequiredViewAsType(source, R.id.videopricecid, "field 'stv_videopricecid'", SuperTextView.class);
    target.sbVideopricecid = finder.findRequiredViewAsType(source, R.id.sb_videopricecid, "field 'sbVideopricecid'", SwitchButton.class);
    target.stv_soundpricecid = finder.findRequiredViewAsType(source, R.id.soundpricecid, "field 'stv_soundpricecid'", SuperTextView.class);
    target.sbSoundpricecid = finder.findRequiredViewAsType(source, R.id.sb_soundpricecid, "field 'sbSoundpricecid'", SwitchButton.class);
    target.stvbindweixin = finder.findRequiredViewAsType(source, R.id.stv_bindweixin, "field 'stvbindweixin'", SuperTextView.class);
    target.stvbindqq = finder.findRequiredViewAsType(source, R.id.stv_bindqq, "field 'stvbindqq'", SuperTextView.class);
    target.addcheckheadpho = finder.findRequiredViewAsType(source, R.id.addcheckheadpho, "field 'addcheckheadpho'", ImageButton.class);
    // The id is literally named linearLayout, so renaming that generic id in the layout has to be
    // mirrored on this line.
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.layoutCheck = finder.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", RelativeLayout.class);
    target.layoutPrice = finder.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.layoutMakemoney = finder.findRequiredViewAsType(source, R.id.layout_makemoney, "field 'layoutMakemoney'", RelativeLayout.class);
    target.layoutNomemovoice = finder.findRequiredViewAsType(source, R.id.layout_nomemovoice, "field 'layoutNomemovoice'", RelativeLayout.class);
    target.ibTranscribe = finder.findRequiredViewAsType(source, R.id.ib_transcribe, "field 'ibTranscribe'", ImageButton.class);
    target.layoutHasmemovoice = finder.findRequiredViewAsType(source, R.id.layout_hasmemovoice, "field 'layoutHasmemovoice'", RelativeLayout.class);
    target.tvMemotime = finder.findRequiredViewAsType(source, R.id.tv_memotime, "field 'tvMemotime'", TextView.class);
    // The view found at this id must itself be an AppCompatSeekBar instance, otherwise the cast
    // fails at bind time.
    target.seekbarTime = finder.findRequiredViewAsType(source, R.id.seekbar_time, "field 'seekbarTime'", AppCompatSeekBar.class);
    target.ibPlay = finder.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    target.ibReplace = finder.findRequiredViewAsType(source, R.id.ib_replace, "field 'ibReplace'", ImageButton.class);
    target.sbCanxxoo = finder.findRequiredViewAsType(source, R.id.sb_canxxoo, "field 'sbCanxxoo'", SwitchButton.class);
    // The three radio buttons and their group are bound as four separate fields, so the activity
    // can read either the group's selection or each button; all four ids must exist.
    target.rbMarried = finder.findRequiredViewAsType(source, R.id.rb_married, "field 'rbMarried'", RadioButton.class);
    target.rbSpinsterhood = finder.findRequiredViewAsType(source, R.id.rb_spinsterhood, "field 'rbSpinsterhood'", RadioButton.class);
    target.rbDivorced = finder.findRequiredViewAsType(source, R.id.rb_divorced, "field 'rbDivorced'", RadioButton.class);
    target.rgMarried = finder.findRequiredViewAsType(source, R.id.rg_married, "field 'rgMarried'", RadioGroup.class);
    target.faceAuthLayout = finder.findRequiredViewAsType(source, R.id.face_auth_layout, "field 'faceAuthLayout'", RelativeLayout.class);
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
    // These are typed as plain Button, so a layout widget at these ids passes the cast only if it
    // extends Button.
    target.mQQbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_qq_btn, "field 'mQQbtn'", Button.class);
    target.mWXbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_wx_btn, "field 'mWXbtn'", Button.class);
    // This is the last lookup; once it returns, every field that unbind clears has been assigned.
    target.mDebugLayout = finder.findRequiredViewAsType(source, R.id.setuserinfo_debug_layout, "field 'mDebugLayout'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding; the guard below turns a second call into an exception
   * instead of a silent no-op.
   */
  @Override
  public void unbind() {
    // Read into a local so that the guard and all the nulling below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the activity's references to its views lets them be collected along with their
    // layout. Any activity code that reads these fields after this point sees null.
    target.ibHowtomakemoney = null;
    target.avatar = null;
    target.headLayout = null;
    target.ivCheckheadpho = null;
    target.stv_videopricecid = null;
    target.sbVideopricecid = null;
    target.stv_soundpricecid = null;
    target.sbSoundpricecid = null;
    target.stvbindweixin = null;
    target.stvbindqq = null;
    target.addcheckheadpho = null;
    target.linearLayout = null;
    target.layoutCheck = null;
    target.layoutPrice = null;
    target.layoutMakemoney = null;
    target.layoutNomemovoice = null;
    target.ibTranscribe = null;
    target.layoutHasmemovoice = null;
    target.tvMemotime = null;
    target.seekbarTime = null;
    target.ibPlay = null;
    target.ibReplace = null;
    target.sbCanxxoo = null;
    target.rbMarried = null;
    target.rbSpinsterhood = null;
    target.rbDivorced = null;
    target.rgMarried = null;
    target.faceAuthLayout = null;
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
    target.mDebugLayout = null;

    // Cleared last so that a second unbind hits the guard above, and so that the binding no longer
    // keeps the activity reachable.
    this.target = null;
  }
}
