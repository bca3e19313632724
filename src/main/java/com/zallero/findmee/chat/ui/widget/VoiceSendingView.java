/*
 * Overlay for a recording in progress, driven in the order showRecording, then optionally
 * showCancel, then release. It inflates its own layout, starts hidden, and only changes the hint
 * text and a Chronometer.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;

/** Shown while a voice message is recorded: the time so far, and whether letting go now cancels. */
public class VoiceSendingView extends RelativeLayout {
    private final Chronometer chronometer;
    private final TextView tvCancel;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_voice_sending, this);
        chronometer = findViewById(R.id.chronometer_timer);
        tvCancel = findViewById(R.id.tv_cancel);
        setVisibility(GONE);
    }

    public void showRecording() {
        setVisibility(VISIBLE);
        tvCancel.setText("手指上滑，取消发送");
        // Resetting the base to now makes each recording count from zero instead of continuing
        // from the last one.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    public void showCancel() {
        // Changes only the hint; the timer keeps running until release.
        tvCancel.setText("松开手指，取消发送");
    }

    public void release() {
        chronometer.stop();
        setVisibility(GONE);
    }
}
