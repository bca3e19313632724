/*
 * Connects VoiceActivity to its layout. The constructor looks up each id in the source through
 * Finder, fills the activity's view fields and attaches debounced listeners to the hands, mute and
 * hang-up views, all of which call onViewClicked. unbind undoes this, and a second call throws.
 */
package com.quatetia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.tanmo.moqing.R;

public class VoiceActivity_ViewBinding<T extends VoiceActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewVoiceHands;

  private View viewVoiceMute;

  private View viewVoiceHangupOne;

  public VoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the quoted text appears in
    // that error.
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    // One lookup supplies both the field and the click target.
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    viewVoiceHands = view;
    // Butter Knife's debouncing listener drops a click that arrives before its re-enable has been
    // posted back, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    viewVoiceMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hang-up view has no field and is kept only for its listener.
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "method 'onViewClicked'");
    viewVoiceHangupOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.voiceHead = null;
    target.voiceName = null;
    target.voiceTime = null;
    target.voiceHands = null;
    target.voiceMute = null;

    // Removing the listeners stops the views from holding on to the activity.
    viewVoiceHands.setOnClickListener(null);
    viewVoiceHands = null;
    viewVoiceMute.setOnClickListener(null);
    viewVoiceMute = null;
    viewVoiceHangupOne.setOnClickListener(null);
    viewVoiceHangupOne = null;

    this.target = null;
  }
}
