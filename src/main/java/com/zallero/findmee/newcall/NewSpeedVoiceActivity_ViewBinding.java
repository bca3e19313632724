/*
 * Binds the voice-call screen's views into fields of NewSpeedVoiceActivity and sends clicks on
 * seven of them to its single onViewClicked(View) handler. The constructor looks each id up in
 * source through the Finder, casts it to the field's type and keeps each clickable view in a
 * private field. unbind() nulls the activity's fields, detaches those listeners, then clears
 * target. A missing or wrongly typed view throws during construction, and unbind() succeeds only
 * once.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class NewSpeedVoiceActivity_ViewBinding<T extends NewSpeedVoiceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * These private references outlive the nulling of the activity's fields in unbind(), which is
   * how the listeners can still be removed afterwards.
   */
  private View voiceGiftClickedView;

  private View voiceHandsClickedView;

  private View voiceMuteClickedView;

  private View voiceHangupClickedView;

  private View voiceAnswerClickedView;

  private View voiceHangupOneClickedView;

  private View voiceZoomClickedView;

  /**
   * If a lookup throws, binding stops at that point: fields set earlier stay assigned and later
   * ones stay null.
   */
  public NewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    // findRequiredView returns the bare View for the listener; castView then checks the TextView
    // type. The description names both field and method so a failure points at either.
    view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    voiceGiftClickedView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() detaches it; DebouncingOnClickListener filters rapid repeat clicks before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views forward here, so the activity has to tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    voiceHandsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    voiceMuteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    voiceHangupClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    voiceAnswerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // voiceHangupOne has its own id and field, separate from voiceHangup, but both reach the same
    // handler.
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    voiceHangupOneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    // Unlike the TextView buttons, voiceZoom must be an ImageView in the layout, or castView
    // throws.
    target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    voiceZoomClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // Lookup order only decides which fields are already set if a later lookup throws.
    target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_content, "field 'tvLastContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call sees null here and throws, so the owner must call unbind() only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.voiceHead = null;
    target.voiceName = null;
    target.voice_txt = null;
    target.voiceTime = null;
    target.voiceGift = null;
    target.voiceHands = null;
    target.voiceMute = null;
    target.voiceHangup = null;
    target.voiceAnswer = null;
    target.voiceHangupOne = null;
    target.voiceBrg = null;
    target.voiceZoom = null;
    target.mFloatView = null;
    target.tvLast = null;
    target.tv_free = null;
    target.tvLastContent = null;

    // Detaching the listener breaks the link from the view back to the activity; nulling the field
    // then drops the binding's own hold on the view.
    voiceGiftClickedView.setOnClickListener(null);
    voiceGiftClickedView = null;
    voiceHandsClickedView.setOnClickListener(null);
    voiceHandsClickedView = null;
    voiceMuteClickedView.setOnClickListener(null);
    voiceMuteClickedView = null;
    voiceHangupClickedView.setOnClickListener(null);
    voiceHangupClickedView = null;
    voiceAnswerClickedView.setOnClickListener(null);
    voiceAnswerClickedView = null;
    voiceHangupOneClickedView.setOnClickListener(null);
    voiceHangupOneClickedView = null;
    voiceZoomClickedView.setOnClickListener(null);
    voiceZoomClickedView = null;

    // Cleared last, which makes the check above fire on any later call.
    this.target = null;
  }
}
