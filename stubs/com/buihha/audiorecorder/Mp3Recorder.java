// Stands in for Mp3Recorder (com.buihha.audiorecorder, not served): records the microphone into the given file
// through Android's MediaRecorder (AAC audio; this stand-in has no MP3 encoder).
package com.buihha.audiorecorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class Mp3Recorder {
    private MediaRecorder recorder;
    private OnRecordListener listener;

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void startRecording(String dir, String name) throws IOException {
        new File(dir).mkdirs();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(new File(dir, name).getPath());
        recorder.prepare();
        recorder.start();
        if (listener != null) listener.onStart();
    }

    public void stopRecording() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was captured
        }
        recorder.release();
        recorder = null;
        if (listener != null) listener.onStop();
    }

    public interface OnRecordListener {
        void onStart();

        /**
         * Nothing in this stub calls onRecording, so no duration or volume arrives during a
         * recording, unlike the recorder it imitates.
         */
        void onRecording(int duration, double volume);

        void onStop();
    }
}
