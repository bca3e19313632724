/*
 * Bottom-sheet dialog that records a voice clip to an MP3 file for up to sixty seconds, plays back
 * either that file or an existing clip given by URL, and uploads the new clip. The field nowStatus
 * drives everything: setStatus redraws the views for a status, and onViewClicked chooses what a
 * tap on play_icon does from the current status. startRecording runs a one-second ticker on a
 * pooled thread that counts nowTime and posts label updates to the UI thread; isRun and
 * recordSession tell that loop when to stop. Saving chains three callbacks (file upload, upload
 * registration, user-info update) before the listener is told the new URL and the dialog closes.
 */
package com.zallero.findmee.home.ui.widget;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.buihha.audiorecorder.Mp3Recorder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.personal.entity.UpLoadBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.upload.UploadFileService;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class RecordingVoiceDialog extends BaseDialog {

    /**
     * Lengths in seconds: clips shorter than MIN_TIME are refused both when stopping and when
     * saving, and the ticker ends recording when nowTime reaches MAX_TIME.
     */
    private final static int MIN_TIME = 5;
    private final static int MAX_TIME = 60;
    /**
     * The value held in nowStatus; STATUS_NONE means a finished clip is ready to play.
     */
    private final static int STATUS_NONE = 0;//无动作
    private final static int STATUS_RECORDING = 1;//录制
    private final static int STATUS_PLAYING = 2;//播放
    private final static int STATUS_READY = 3;//待录制

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_recording)
    ImageView ivRecording;
    @BindView(R.id.play_icon)
    ImageView playIcon;
    @BindView(R.id.play_text)
    TextView playText;
    @BindView(R.id.g_result)
    Group gResult;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;

    /**
     * Path of the latest recording, set by startRecording; while it is empty, upVoice uploads
     * nothing.
     */
    private String voicePath = "";

    /**
     * Clip length in seconds: read from the "time" argument, reset to 0 for each new recording,
     * advanced by the ticker thread and sent with the upload.
     */
    private int nowStatus = STATUS_NONE;
    private int nowTime = 0;
    /**
     * Written on the UI thread and read by the ticker thread, so it is volatile; clearing it makes
     * the ticker exit when it next wakes.
     */
    private volatile boolean isRun = false;
    /**
     * Bumped once per recording; each ticker keeps its own copy and exits once they differ, so a
     * loop left over from an earlier recording cannot advance nowTime.
     */
    private volatile int recordSession = 0;
    /**
     * True while playback should use oldUrl; endRecording clears it so playback switches to the
     * new local file.
     */
    private boolean isOld = false;
    private Mp3Recorder mRecorder;
    private UploadFileService uploadFileService;

    private String oldUrl;
    private OnReplaceListener listener;

    /**
     * The duration travels as a string and must parse as an int in getBundle, or parseInt throws
     * NumberFormatException. The dialog is not cancelable, so only recycle dismisses it.
     */
    public static RecordingVoiceDialog getInstance(String url, String time) {

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("time", time);

        RecordingVoiceDialog dialog = new RecordingVoiceDialog();
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        return dialog;

    }

    @Override
    public void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        oldUrl = bundle.getString("url", "");
        nowTime = Integer.parseInt(bundle.getString("time", "0"));
        // A null or empty URL leaves isOld false, so playback uses the local file.
        if (oldUrl != null && oldUrl.length() > 0) {
            isOld = true;
        }
    }

    public RecordingVoiceDialog setListener(OnReplaceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_recording_voice;
    }

    /**
     * Whichever branch runs, the final call leaves the dialog in STATUS_READY.
     */
    @Override
    public void initView() {
        if (oldUrl == null || oldUrl.length() == 0) {
            setStatus(STATUS_READY);
        } else {
            setStatus(nowStatus);
        }
        setStatus(STATUS_READY);
    }

    /**
     * When LifeCycleUtil.isAttach reports false it returns before storing the status, so nowStatus
     * keeps its old value and no view is touched.
     */
    private void setStatus(int nowStatus) {

        if(!LifeCycleUtil.isAttach(this)){
            return;
        }
        this.nowStatus = nowStatus;
        switch (nowStatus) {
            case STATUS_NONE:
                tvTime.setText(nowTime + "秒");
                gResult.setVisibility(View.VISIBLE);
                // The background of ivRecording must be an AnimationDrawable, or this cast throws
                // ClassCastException; selectDrawable(0) rewinds to the first frame.
                AnimationDrawable animationDrawable = (AnimationDrawable) ivRecording.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
                playIcon.setImageResource(R.drawable.ic_sound_play);
                playText.setText("播放");
                break;
            case STATUS_RECORDING:
                tvTime.setText("00:00 | " + MAX_TIME);
                gResult.setVisibility(View.GONE);
                animationDrawable = (AnimationDrawable) ivRecording.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                playIcon.setImageResource(R.drawable.ic_sound_stop);
                playText.setText("录制中");
                break;
            case STATUS_PLAYING:
                tvTime.setText(nowTime + "秒");
                gResult.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.ic_sound_stop);
                playText.setText("暂停");
                break;
            case STATUS_READY:
                tvTime.setText("00:00 | " + MAX_TIME);
                gResult.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.ic_sound_record);
                playText.setText("点击录制");
                break;
        }
    }

    @Override
    public int getAnimation() {
        return R.style.SelectHeadPicDialogAnimation;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams wl) {
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        return wl;
    }

    /**
     * FastClickUtil.isFastClick(300) drops taps too close together. On play_icon: NONE plays,
     * PLAYING stops, READY starts recording, RECORDING ends it; the left views discard playback
     * and return to READY, and the right views save.
     */
    @OnClick({R.id.iv_close, R.id.play_icon, R.id.left_icon, R.id.left_text, R.id.right_icon, R.id.right_text})
    public void onViewClicked(View view) {
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                recycle();
                break;
            case R.id.play_icon:
                switch (nowStatus) {
                    case STATUS_NONE:
                        playVoice();
                        setStatus(STATUS_PLAYING);
                        break;
                    case STATUS_RECORDING:
                        endRecording();
                        break;
                    case STATUS_PLAYING:
                        stopVoice();
                        setStatus(STATUS_NONE);
                        break;
                    case STATUS_READY:
                        // The status is set before recording starts so that the catch in
                        // startRecording can fall back to READY.
                        setStatus(STATUS_RECORDING);
                        startRecording();
                        break;
                }
                break;
            case R.id.left_icon:
            case R.id.left_text:
                stopVoice();
                setStatus(STATUS_READY);
                break;
            case R.id.right_icon:
            case R.id.right_text:
                upVoice();
                break;
        }
    }

    private void stopVoice() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    /**
     * Any current playback is stopped first; the completion callback returns the dialog to
     * STATUS_NONE.
     */
    private void playVoice() {
        stopVoice();
        if (isOld && oldUrl != null) {
            MediaPlayerAudioUtils.getInstance().play(oldUrl, player -> {
                setStatus(STATUS_NONE);
            });
        } else {
            MediaPlayerAudioUtils.getInstance().play(new File(voicePath), player -> {
                setStatus(STATUS_NONE);
            });
        }
    }

    /**
     * Under MIN_TIME it shows a toast and returns. With no local recording nothing is uploaded, so
     * a clip that only exists as oldUrl is never sent again.
     */
    private void upVoice() {

        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        File voiceFile = null;
        if (!StringUtil.isEmpty(voicePath)) {
            voiceFile = FileUtil.getFileByPath(voicePath);
        }
        if (voiceFile != null) {
            uploadAudio(voiceFile);
        }
    }
    /**
     * A missing file closes the dialog without uploading. The loading dialog stays up until a step
     * of the chain fails or the whole chain succeeds.
     */
    private void uploadAudio(File file) {
        if (!file.exists()) {
            recycle();
            return;
        }
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在保存录音...");

        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> result) {
                uploadAudioSuccess(result);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                LoadDialog.hideLoadDialog();
            }
        });

    }

    /**
     * The service is created on first use and reused by later attempts.
     */
    private void uploadAudioSuccess(List<UploadFileBean> result) {

        if (uploadFileService == null) {
            uploadFileService = new UploadFileService();
        }

        uploadFileService.uploadFile("audio", "N",result, new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean result) {

                // The URL returned here, paired with nowTime, is what the user info stores and the
                // listener receives.
                String url = result.url;

                UserService.getInstance().setUserinfo(url, String.valueOf(nowTime), new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // The listener is told only after setUserinfo succeeds; then the loader is
                        // hidden and recycle closes the dialog.
                        if(listener!=null){
                            listener.OnReplace(url,String.valueOf(nowTime));
                        }
                        ToastUtil.showShortToastCenter("保存成功");
                        LoadDialog.hideLoadDialog();
                        recycle();
                    }

                    @Override
                    public void onFail(int errorCode, String errorInfo) {
                        LoadDialog.hideLoadDialog();
                        ToastUtil.showShortToastCenter(errorInfo);
                    }
                });

            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(errorInfo);
            }
        });

    }


    /**
     * The file name is the current time in milliseconds under FileUtil.VOICE_PATH. While isRun is
     * true a second call returns at once, so only one recording runs.
     */
    private void startRecording() {
        voicePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".mp3";
        if (isRun) {
            return;
        }
        isRun = true;
        final int session = ++recordSession;
        nowTime = 0;
        File voiceFile = new File(voicePath);
        if (!voiceFile.exists()) {
            // File.mkdir creates only the last directory level; the log shows whether it
            // succeeded.
            Log.d("23333333333333333", "startRecording: " + voiceFile.getParentFile().mkdir());
            voiceFile = new File(voicePath);
        }
        mRecorder = new Mp3Recorder();
        try {
            mRecorder.startRecording(voiceFile.getParentFile().getPath(), voiceFile.getName());

            // Each pass sleeps one second and then re-checks isRun, the session and attachment, so
            // a stop or a new recording during the sleep ends this loop without counting. After
            // five passes nowTime is 5 and the label reads "00:05 | 60"; on the sixtieth it posts
            // endRecording and exits.
            ThreadManager.getLongPool().execute(() -> {
                while (isRun && LifeCycleUtil.isAttach(RecordingVoiceDialog.this)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isRun || session != recordSession || !LifeCycleUtil.isAttach(RecordingVoiceDialog.this)) {
                        return;
                    }

                    nowTime++;
                    if (nowTime == MAX_TIME) {
                        ThreadManager.runOnUiThread(() -> endRecording());
                        return;
                    }
                    ThreadManager.runOnUiThread(() -> {
                        if (isRun && LifeCycleUtil.isAttach(RecordingVoiceDialog.this) && tvTime != null) {
                            int time = nowTime;
                            // Single digits get a leading zero: 7 becomes "00:07" and 42 becomes
                            // "00:42".
                            String time2 = "00:" + (time > 9 ? time + "" : "0" + time);
                            tvTime.setText(time2 + " | " + MAX_TIME);
                        }
                    });

                }

            });
        } catch (IOException e) {
            // No ticker was started; clearing isRun lets the next tap record again.
            e.printStackTrace();
            isRun = false;
            setStatus(STATUS_READY);
        }

    }

    /**
     * Under MIN_TIME it only shows a toast: the recorder and the ticker keep running and the
     * status stays RECORDING. When the ticker calls it at MAX_TIME, this check passes.
     */
    private void endRecording() {

        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        try {
            isOld = false;
            isRun = false;
            mRecorder.stopRecording();
            setStatus(STATUS_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the close button, by a missing upload file and after a successful save; the recorder
     * is stopped only if one was ever created.
     */
    private void recycle() {
        isRun = false;
        if (mRecorder != null) {
            mRecorder.stopRecording();
        }
        stopVoice();
        hideDialog();
    }

    /**
     * Receives the uploaded URL and the duration in seconds as a string.
     */
    public interface OnReplaceListener {
        void OnReplace(String url, String time);
    }

}
