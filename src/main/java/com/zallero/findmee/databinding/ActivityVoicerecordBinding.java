/*
 * Binds the views of the activity_voicerecord layout, whose root is a RelativeLayout, to final
 * fields so callers need no lookups of their own. inflate builds the tree and passes its root to
 * bind. bind resolves each id in declaration order and throws NullPointerException naming the
 * first id it cannot find. When all are present, it hands them to the private constructor. The
 * root gets no id lookup: it comes from bind's argument through a cast.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.DrawableCenterButton;

public final class ActivityVoicerecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeRecod;

  @NonNull
  public final DrawableCenterButton dcbRecord;

  @NonNull
  public final DrawableCenterButton dcbStoprecord;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout layoutRecordStop;

  @NonNull
  public final LinearLayout layoutSaveSoundRecording;

  @NonNull
  public final DrawableCenterButton leftButton;

  @NonNull
  public final LinearLayout llRecordBg;

  @NonNull
  public final FrameLayout recodLayout;

  @NonNull
  public final ImageView recordingView;

  @NonNull
  public final TextView redioTimeText;

  @NonNull
  public final DrawableCenterButton rightButton;

  /**
   * Reached only from bind once every lookup is non-null, so each field is non-null for the life
   * of the binding.
   */
  private ActivityVoicerecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeRecod, @NonNull DrawableCenterButton dcbRecord,
      @NonNull DrawableCenterButton dcbStoprecord, @NonNull ImageView imgPlay,
      @NonNull LinearLayout layoutRecordStop, @NonNull LinearLayout layoutSaveSoundRecording,
      @NonNull DrawableCenterButton leftButton, @NonNull LinearLayout llRecordBg,
      @NonNull FrameLayout recodLayout, @NonNull ImageView recordingView,
      @NonNull TextView redioTimeText, @NonNull DrawableCenterButton rightButton) {
    this.rootView = rootView;
    this.closeRecod = closeRecod;
    this.dcbRecord = dcbRecord;
    this.dcbStoprecord = dcbStoprecord;
    this.imgPlay = imgPlay;
    this.layoutRecordStop = layoutRecordStop;
    this.layoutSaveSoundRecording = layoutSaveSoundRecording;
    this.leftButton = leftButton;
    this.llRecordBg = llRecordBg;
    this.recodLayout = recodLayout;
    this.recordingView = recordingView;
    this.redioTimeText = redioTimeText;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicerecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no layout params from a container and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; parent only supplies layout params, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_voicerecord, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicerecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Leaving this block without reaching the return means a lookup was null; the statements after
    // it build the error from id.
    missingId: {
      id = R.id.close_recod;
      // The implicit cast from findViewById's generic result means a view of another class under
      // close_recod throws ClassCastException, not the missing-view error.
      ImageView closeRecod = rootView.findViewById(id);
      if (closeRecod == null) {
        break missingId;
      }

      id = R.id.dcb_record;
      DrawableCenterButton dcbRecord = rootView.findViewById(id);
      if (dcbRecord == null) {
        break missingId;
      }

      id = R.id.dcb_stoprecord;
      DrawableCenterButton dcbStoprecord = rootView.findViewById(id);
      if (dcbStoprecord == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_record_stop;
      LinearLayout layoutRecordStop = rootView.findViewById(id);
      if (layoutRecordStop == null) {
        break missingId;
      }

      id = R.id.layout_save_sound_recording;
      LinearLayout layoutSaveSoundRecording = rootView.findViewById(id);
      if (layoutSaveSoundRecording == null) {
        break missingId;
      }

      id = R.id.leftButton;
      DrawableCenterButton leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ll_record_bg;
      LinearLayout llRecordBg = rootView.findViewById(id);
      if (llRecordBg == null) {
        break missingId;
      }

      id = R.id.recod_layout;
      FrameLayout recodLayout = rootView.findViewById(id);
      if (recodLayout == null) {
        break missingId;
      }

      id = R.id.recording_view;
      ImageView recordingView = rootView.findViewById(id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.redio_time_text;
      TextView redioTimeText = rootView.findViewById(id);
      if (redioTimeText == null) {
        break missingId;
      }

      id = R.id.rightButton;
      DrawableCenterButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a wrong root class is
      // reported after any missing view.
      return new ActivityVoicerecordBinding((RelativeLayout) rootView, closeRecod, dcbRecord,
          dcbStoprecord, imgPlay, layoutRecordStop, layoutSaveSoundRecording, leftButton,
          llRecordBg, recodLayout, recordingView, redioTimeText, rightButton);
    }
    // id names the first lookup that returned null. For instance, if recod_layout and rightButton
    // are both absent, the chain stops at recod_layout and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
