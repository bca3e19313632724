/*
 * Binds GirlNewSpeedVoiceActivity to its layout. bind looks up each required view by id through
 * the Finder, casts it to the field's type and stores it on the activity. It then gives six ids
 * one shared debouncing listener that forwards every tap to onViewClicked. Because s is the root
 * the Finder searches, bind can only run once those views exist, and it must run before any code
 * reads these fields.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;

/**
 * ButterKnife view binder for GirlNewSpeedVoiceActivity: its views from activity_voice_new_speed_girl, and its clickable
 * views to onViewClicked.
 */
public final class GirlNewSpeedVoiceActivity_ViewBinder implements ViewBinder<GirlNewSpeedVoiceActivity> {
  @Override
  public Unbinder bind(Finder f, final GirlNewSpeedVoiceActivity t, Object s) {
    // Each lookup throws when the id is missing or its view has another type, and the message
    // names the field. A layout change therefore fails at bind time instead of showing up later as
    // a null field.
    t.voiceBrg = f.findRequiredViewAsType(s, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    t.voiceHead = f.findRequiredViewAsType(s, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    t.voiceName = f.findRequiredViewAsType(s, R.id.voice_name, "field 'voiceName'", TextView.class);
    t.voice_txt = f.findRequiredViewAsType(s, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    t.voiceTime = f.findRequiredViewAsType(s, R.id.voice_time, "field 'voiceTime'", TextView.class);
    t.voiceGift = f.findRequiredViewAsType(s, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    t.voiceZoom = f.findRequiredViewAsType(s, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    t.voiceHands = f.findRequiredViewAsType(s, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    t.voiceHangup = f.findRequiredViewAsType(s, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    t.voiceAnswer = f.findRequiredViewAsType(s, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    t.voiceHangupOne = f.findRequiredViewAsType(s, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    t.voiceMute = f.findRequiredViewAsType(s, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    t.tv_free = f.findRequiredViewAsType(s, R.id.tv_free, "field 'tv_free'", TextView.class);
    t.tv_free_text = f.findRequiredViewAsType(s, R.id.tv_free_text, "field 'tv_free_text'", TextView.class);
    t.mFloatView = f.findRequiredViewAsType(s, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    t.tv_mute = f.findRequiredViewAsType(s, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    t.tv_out = f.findRequiredViewAsType(s, R.id.tv_out, "field 'tv_out'", TextView.class);
    t.tv_exit = f.findRequiredViewAsType(s, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    // This one listener serves all six views. DebouncingOnClickListener drops any click that comes
    // before the main thread runs its posted re-enable, so a quick double tap calls onViewClicked
    // once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) { t.onViewClicked(v); }
    };
    // tv_mute, tv_out and tv_exit are stored as fields above and also get this listener.
    // onViewClicked has to tell the six views apart by v.getId().
    for (int id : new int[]{R.id.tv_change, R.id.tv_mute, R.id.tv_out, R.id.iv_fol, R.id.iv_gift, R.id.tv_exit})
      f.findRequiredView(s, id, "method 'onViewClicked'").setOnClickListener(click);
    // Unbinder.EMPTY has no unbind step, so these fields and listeners stay set for the life of
    // the activity.
    return Unbinder.EMPTY;
  }
}
