/*
 * Lets the user manage greeting phrases: a text instance submits a typed phrase, a sound instance
 * records a voice clip of 6 to 60 seconds and uploads it, and both show the phrase list fetched
 * from the server. The sound panel is a small state machine (ready, recording, recorded, playing)
 * driven by the play button, with a background timer thread that counts seconds through volatile
 * fields shared with the UI thread. Adding, uploading or deleting a phrase posts a ChangePhrase
 * event, and each attached instance answers it by fetching the list again and refilling its
 * adapter.
 */
package com.zallero.findmee.home.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.buihha.audiorecorder.Mp3Recorder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.chat.event.ChangePhrase;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.service.HtmlService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.entity.SelfPhraseBean;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralDialog;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView dereferences getArguments(), so the type argument must be set through newInstance
 * before the view is created.
 */
public class SetPhraseFragment extends BaseFragment {

    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.g_text)
    Group gText;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.play_icon)
    ImageView playIcon;
    @BindView(R.id.play_text)
    TextView playText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.g_result)
    Group gResult;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_recording)
    ImageView ivRecording;
    @BindView(R.id.cl_sound)
    ConstraintLayout clSound;
    @BindView(R.id.rv_phrase)
    RecyclerView rvPhrase;

    /**
     * Held from onCreateView so onDestroyView can clear the ButterKnife bindings.
     */
    private Unbinder unbinder;
    /**
     * Path of the latest take; startRecording replaces it with a fresh timestamped .mp3 name each
     * time it runs.
     */
    private String voicePath = "";
    /**
     * A new recorder is made for each take; it is stopped in endRecording or in onDestroyView.
     */
    private Mp3Recorder mRecorder;

    /**
     * READY before any take, RECORDING while the timer runs, NONE when a finished take can be
     * played or uploaded, PLAYING during playback; setStatus is the only code that assigns
     * nowStatus.
     */
    private final int STATUS_NONE = 0, STATUS_RECORDING = 1, STATUS_PLAYING = 2, STATUS_READY = 3;
    private final int MIN_TIME = 6;//录音最小时长
    private final int MAX_TIME = 60;//录音最大时长
    /**
     * Seconds recorded so far; incremented only by the timer thread, shown by setStatus and sent
     * with the upload as the clip length.
     */
    private int nowTime = 0;
    private volatile int nowStatus = STATUS_NONE;
    /**
     * True while a timer loop should keep counting; while it is set, startRecording returns
     * without starting another take.
     */
    private volatile boolean isRun = false;
    /**
     * Incremented for each take; a timer loop keeps the value it started with and exits once the
     * field differs, so an older loop stops counting after a new take begins.
     */
    private volatile int recordSession = 0;

    private PhraseAdapter adapter;

    private HtmlService htmlService;
    private FriendshipService friendshipService;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stops any playback once the fragment is no longer visible to the user.
        if (!isVisibleToUser) {
            stopVoice();
        }
    }

    //创建后通过此方法传递参数
    public static SetPhraseFragment newInstance(String type) {
        // The type is expected to be TYPE_TEXT or TYPE_SOUND; initView treats any value other than
        // TYPE_TEXT as sound.
        Bundle bundle = new Bundle();
        SetPhraseFragment fragment = new SetPhraseFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view the base class returns; requireNonNull fails
        // fast if no view was produced.
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(view));
        // EventBus rejects registering the same subscriber twice, so the check keeps a recreated
        // view from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops ChangePhrase events from reloading the list after the views are
        // unbound, and stopping the recorder keeps a take in progress from outliving the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRecorder != null) {
            mRecorder.stopRecording();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_set_phrase;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        String type = getArguments().getString("type");
        // Any type other than TYPE_TEXT shows the sound panel.
        if (TYPE_TEXT.equals(type)) {
            gText.setVisibility(View.VISIBLE);
            clSound.setVisibility(View.GONE);
        } else {
            gText.setVisibility(View.GONE);
            clSound.setVisibility(View.VISIBLE);
        }

        // The hint depends on AppConstants.SELF_SEX: "2" gets one wording and any other value gets
        // the other.
        etText.setHint("2".equals(AppConstants.SELF_SEX) ? "用10个字以上的自定义的问候语跟男神打招呼能大大提高男神的关注和回复哦~" : "用10个字以上的自定义的问候语跟女神打招呼能大大提高女神的关注和回复哦~");

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter after each edit, e.g. 12 characters shows （12/50）; this code
                // only displays the count and does not limit the length.
                tvText.setText(String.format("（%d/50）", editable.length()));
            }
        });

        rvPhrase.setLayoutManager(new LinearLayoutManager(getContext()));
        // Transparent 8dp dividers space the items, and no divider is drawn after the last one.
        DividerDecoration decoration = new DividerDecoration(Color.TRANSPARENT, DimenUtil.dp2px(getContext(), 8));
        decoration.setDrawLastItem(false);
        rvPhrase.addItemDecoration(decoration);

        // The sound panel always starts ready to record, with the time reset to zero.
        setStatus(STATUS_READY);
    }

    @Override
    protected void initData() {
        // getPharseList's callbacks hide this dialog on both success and failure.
        LoadDialog.showLoadDialog(this.getChildFragmentManager(), "正在加载...");
        getPharseList();
    }

    @OnClick({R.id.tv_commit_text, R.id.left_icon, R.id.left_text, R.id.play_icon, R.id.right_icon, R.id.right_text})
    public void onViewClicked(View view) {
        // Ignores the tap when FastClickUtil.isFastClick(300) reports a fast click, so rapid
        // repeats cannot flip the recording state twice.
        if (FastClickUtil.isFastClick(300))
            return;
        switch (view.getId()) {
            case R.id.tv_commit_text:
                // Sends the text unchanged; the server decides whether it is accepted, and its
                // message is shown on failure.
                addText(etText.getText().toString());
                break;
            case R.id.left_icon:
            case R.id.left_text:
                // Re-record: stops playback and clears isRun before startRecording, which
                // otherwise returns early while isRun is set; the session counter then stops any
                // earlier timer loop.
                stopVoice();
                setStatus(STATUS_RECORDING);
                isRun = false;
                startRecording();
                KLog.d("jdoe", nowStatus + ";" + nowTime);
                break;
            case R.id.play_icon:
                // The play button's meaning follows nowStatus: READY starts a take, RECORDING
                // tries to end it (a take under MIN_TIME keeps going), NONE plays the take, and
                // PLAYING stops playback and returns to NONE.
                switch (nowStatus) {
                    case STATUS_READY:
                        stopVoice();
                        setStatus(STATUS_RECORDING);
                        startRecording();
                        break;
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
                }
                KLog.d("jdoe", nowStatus + ";" + nowTime);
                break;
            case R.id.right_icon:
            case R.id.right_text:
                upVoice();
                break;
        }
    }

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_SOUND = "sound";

    @SuppressLint("SetTextI18n")
    private void setStatus(int status) {
        // When LifeCycleUtil reports the fragment is not attached, returns without touching the
        // views or nowStatus.
        if (!LifeCycleUtil.isAttach(SetPhraseFragment.this)) {
            return;
        }
        nowStatus = status;
        switch (status) {
            case STATUS_RECORDING://录制中
                tvTime.setText("00:00 | " + MAX_TIME);
                gResult.setVisibility(View.GONE);
                // The cast requires the background of iv_recording to be an AnimationDrawable.
                AnimationDrawable frameAnim2 = (AnimationDrawable) ivRecording.getBackground();
                if (frameAnim2 != null)
                    frameAnim2.start();
                playIcon.setImageResource(R.drawable.ic_sound_stop);
                playText.setText("录制中");
                break;
            case STATUS_PLAYING://播放中
                tvTime.setText(nowTime + "秒");
                gResult.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.ic_sound_stop);
                playText.setText("暂停");
                break;
            case STATUS_NONE://停止播放
                tvTime.setText(nowTime + "秒");
                // gResult is visible only in NONE, which means a finished take that is not
                // playing.
                gResult.setVisibility(View.VISIBLE);
                AnimationDrawable frameAnim = (AnimationDrawable) ivRecording.getBackground();
                if (frameAnim != null) {
                    frameAnim.stop();
                    // Resets the animation to its first frame so the idle image is the same every
                    // time.
                    frameAnim.selectDrawable(0);
                }
                playIcon.setImageResource(R.drawable.ic_sound_play);
                playText.setText("播放");
                break;
            case STATUS_READY://准备
                tvTime.setText("00:00 | " + MAX_TIME);
                // READY is the only state that resets nowTime, so after a successful upload
                // upVoice refuses until a new take reaches MIN_TIME.
                nowTime = 0;
                gResult.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.ic_sound_record);
                playText.setText("点击录制");
                break;
        }
    }

    //播放语音
    private void playVoice() {
        // Playback goes through the shared MediaPlayerAudioUtils instance, so stopping first also
        // ends any clip started from the phrase list.
        stopVoice();
        if (voicePath == null) return;
        MediaPlayerAudioUtils.getInstance().play(new File(voicePath), mediaPlayer -> {
            //播放完成
            setStatus(STATUS_NONE);
        });
    }

    //停止播放
    private void stopVoice() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    //按下开始录音
    private void startRecording() {
        voicePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".mp3";
        //如果还在录制中再按就不可用
        if (isRun)
            return;
        isRun = true;
        // Captures this take's session number so the timer loop can tell when a later take has
        // replaced it.
        final int session = ++recordSession;
        nowTime = 0;
        File file = new File(voicePath);
        // Creates the parent directory for a new file; mkdir creates only the last level, so the
        // directory above it must already exist.
        if (!file.exists()) {
            Log.d("23333333333333333", "startRecording: " + file.getParentFile().mkdir());
            file = new File(voicePath);
        }

        mRecorder = new Mp3Recorder();

        try {
            mRecorder.startRecording(file.getParentFile().getPath(), file.getName());
            //倒计时 这里单独做，计时到时间 手动调完成录音。
            ThreadManager.getLongPool().execute(() -> {
                // Counts whole seconds: after each 1 s sleep it adds one and posts the new time to
                // the UI thread, and at 60 it posts endRecording instead and exits.
                while (isRun && LifeCycleUtil.isAttach(SetPhraseFragment.this)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isRun && !LifeCycleUtil.isAttach(SetPhraseFragment.this))
                        break;
                    // Re-checked after the sleep so a stop, or a new recording, during that second
                    // does not count one more second.
                    if (!isRun || session != recordSession)
                        break;
                    nowTime++;

                    Log.d("startRecording", "startRecording: " + nowTime + isRun);
                    // 60 equals MAX_TIME; endRecording is posted to the UI thread because it stops
                    // the recorder and updates views, and since 60 is at least MIN_TIME it never
                    // takes the too-short branch.
                    if (nowTime == 60) {
                        //最后一秒 调用结束，且要UI线程操作
                        ThreadManager.runOnUiThread(() -> endRecording());
                        break;
                    } else {
                        ThreadManager.runOnUiThread(() -> {
                            // Checked again on the UI thread because the take may have ended
                            // between posting and running.
                            if (isRun && LifeCycleUtil.isAttach(SetPhraseFragment.this)) {
                                if (tvTime != null) {
                                    // Zero-pads single digits: 7 gives "00:07 | 60" and 42 gives
                                    // "00:42 | 60".
                                    String time = "00:" + (nowTime > 9 ? nowTime : "0" + nowTime) + " | " + MAX_TIME;
                                    tvTime.setText(time);
                                }
                            }
                        });
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If the recorder cannot start, clearing the flag lets the next tap try again, and the
            // panel returns to READY.
            isRun = false;
            setStatus(STATUS_READY);
        }
    }

    //完成录音
    private void endRecording() {
        // A take under MIN_TIME (6 s) is not stopped: the toast shows while recording and the
        // timer continue, e.g. a tap at 4 s leaves the take running.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        try {

            // Clearing isRun first makes the timer loop exit at its next check, so nowTime keeps
            // the length just recorded.
            isRun = false;
            mRecorder.setOnRecordListener(new Mp3Recorder.OnRecordListener() {
                @Override
                public void onRecording(int duration, double volume) {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onStart() {
                }
            });

            mRecorder.stopRecording();

            // Any exception from stopping is only printed, and then the state stays RECORDING with
            // isRun already false.
            setStatus(STATUS_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void upVoice() {

        // Uploads only a take of at least MIN_TIME seconds; a nowTime of 0 after READY means there
        // is nothing to upload.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }

        if (StringUtil.isEmpty(voicePath)) {
            return;
        }

        File file = FileUtil.getFileByPath(voicePath);

        // A null file from FileUtil skips the upload without a message.
        if (file == null)
            return;

        //调用接口上传并获取地址
        uploadAudio(file);
    }

    //上传语音
    private void uploadAudio(File file) {
        // This dialog is closed on upload failure, or by the addSound callbacks after a successful
        // upload.
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在加载...");
        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> result) {
                // Registers the location from the first returned entry as a sound phrase.
                uploadAudioSuccess(result.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
            }
        });
    }

    private void uploadAudioSuccess(String path) {

        if (htmlService == null)
            htmlService = new HtmlService();

        // Sends the stored location with nowTime as the clip length in seconds; success resets the
        // panel to READY and posts the reload event.
        htmlService.addSound(path, nowTime, new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean result) {
                LoadDialog.hideLoadDialog();
                setStatus(STATUS_READY);
                postEvent();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
                LoadDialog.hideLoadDialog();
            }
        });
    }

    //获取短语列表
    private void getPharseList() {

        if (friendshipService == null)
            friendshipService = new FriendshipService();

        friendshipService.getSelfPhraseList(new ReqCallback<SelfPhraseBean>() {
            @Override
            public void onSuccess(SelfPhraseBean result) {
                nextPharseList(result);
                LoadDialog.hideLoadDialog();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
            }
        });
    }

    private void nextPharseList(SelfPhraseBean result) {
        List<SelfPhraseBean.DataDTO.ListDTO> bean;

        // Missing data or a missing list becomes an empty list, so the adapter always gets a
        // non-null list.
        if (result.getData() == null) {
            bean = new ArrayList<>();
        } else if (result.getData().getList() == null) {
            bean = new ArrayList<>();
        } else {
            bean = result.getData().getList();
        }

        // The adapter and its click listener are created once, on the first response; later
        // responses only swap the data.
        if (adapter == null) {
            adapter = new PhraseAdapter(bean);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Reads the typed item from the fragment's adapter field rather than from the
                    // callback's raw adapter parameter.
                    SelfPhraseBean.DataDTO.ListDTO item = SetPhraseFragment.this.adapter.getItem(position);
                    if (item == null) return;
                    //至少保留一条文字问候语
                    if (item.isText() && SetPhraseFragment.this.adapter.singleText()) {
                        ToastUtil.showShortToastCenter("请保留一条文字问候语");
                        return;
                    }
                    delPhrase(item.isText(), item.getId());
                }
            });
            rvPhrase.setAdapter(adapter);
        } else {
            adapter.replaceData(bean);
        }
    }

    //添加文字短语
    private void addText(String content) {
        LoadDialog.showLoadDialog(this.getChildFragmentManager(), "正在加载...");
        if (htmlService == null) {
            htmlService = new HtmlService();
        }
        htmlService.addText(content, new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean result) {
                LoadDialog.hideLoadDialog();
                // Clearing the field also resets the counter to （0/50） through the text watcher.
                etText.setText("");
                postEvent();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
                LoadDialog.hideLoadDialog();
            }
        });
    }

    //删除短语
    private void delPhrase(boolean isTextType, String id) {
        // Only the left button deletes; the right button's handler does nothing.
        DialogUtil.showDelHintDialog(this.getChildFragmentManager(), "确定删除吗？", new GeneralDialog.OnClickListener() {

            @Override
            public void OnLeftClick() {
                LoadDialog.showLoadDialog(getChildFragmentManager(), "正在加载...");
                if (htmlService == null)
                    htmlService = new HtmlService();
                htmlService.delPhrase(isTextType, id, new ReqCallback<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                        LoadDialog.hideLoadDialog();
                        postEvent();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                        LoadDialog.hideLoadDialog();
                    }
                });
            }

            @Override
            public void OnRightClick() {

            }
        });
    }

    /**
     * This fragment receives the event as well, so it refreshes its own list through onEventBus,
     * the same path other instances use.
     */
    private void postEvent() {
        //重新加载列表
        EventBus.getDefault().post(new ChangePhrase());
    }


    /**
     * Delivered on the main thread, and skipped when the fragment is not attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChangePhrase changePhrase) {
        if (LifeCycleUtil.isAttach(SetPhraseFragment.this)) {
            getPharseList();
        }
    }

    /**
     * Shows each phrase as text or voice with a status label and plays voice items on tap;
     * lastPosition holds the row that started the current clip, so tapping that row again stops
     * it.
     */
    public static class PhraseAdapter extends BaseQuickAdapter<SelfPhraseBean.DataDTO.ListDTO, BaseViewHolder> {

        /**
         * -1 means no row is playing; it is set back to -1 when a clip finishes.
         */
        private int lastPosition = -1;

        public PhraseAdapter() {
            super(R.layout.item_phrase);
        }

        public PhraseAdapter(List<SelfPhraseBean.DataDTO.ListDTO> data) {
            super(R.layout.item_phrase, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SelfPhraseBean.DataDTO.ListDTO item) {
            // The status colour string must be in a form Color.parseColor accepts, such as
            // "#RRGGBB".
            helper.setText(R.id.tv_status, item.getStatusTitle())
                    .setTextColor(R.id.tv_status, Color.parseColor(item.getStatusColor()));

            TextView tvMessage = helper.getView(R.id.tv_message);
            LinearLayout llVoice = helper.getView(R.id.ll_voice);

            // An item counts as voice only when its ext type equals TYPE_SOUND; a null ext is
            // shown as text.
            boolean isVoice = item.getExt() != null && TYPE_SOUND.equals(item.getExt().getType());
            // INVISIBLE rather than GONE keeps the row's space for whichever view is hidden.
            tvMessage.setVisibility(isVoice ? View.INVISIBLE : View.VISIBLE);
            llVoice.setVisibility(isVoice ? View.VISIBLE : View.INVISIBLE);

            String content = item.getContent();
            // The row's position at bind time, passed to playVoice for comparison with the field
            // of the same name.
            int lastPosition = helper.getLayoutPosition();

            if (!isVoice) {
                tvMessage.setText(content);
            } else {
                TextView tvTime = helper.getView(R.id.tv_voice);
                ImageView ivVoice = helper.getView(R.id.iv_voice);
                // e.g. a soundtime of 12 shows 12''.
                tvTime.setText(item.getExt().getSoundtime() + "''");

                // For voice items the content holds the audio path that is handed to the player.
                llVoice.setOnClickListener(view -> playVoice(content, lastPosition, ivVoice));
            }
            // Registers the delete icon so its taps reach the fragment's item-child click
            // listener.
            helper.addOnClickListener(R.id.iv_del);
        }

        private void playVoice(String path, int nowPosition, ImageView ivVoice) {

            // A tap on the row already playing only stops the shared player; a tap on any other
            // row stops the current clip, then starts this one and its animation and records it as
            // lastPosition.
            if (lastPosition == nowPosition) {
                MediaPlayerAudioUtils.getInstance().stop(true);
            } else {
                MediaPlayerAudioUtils.getInstance().stop(true);
                AnimationDrawable frameAnim = (AnimationDrawable) ivVoice.getBackground();
                MediaPlayerAudioUtils.getInstance().play(path, mediaPlayer -> {
                    //播放完成
                    lastPosition = -1;
                    frameAnim.stop();
                    frameAnim.selectDrawable(0);
                });
                frameAnim.start();
                lastPosition = nowPosition;
            }
        }

        /**
         * True when at most one text phrase exists: one text item gives a count of 1 and true, two
         * give false.
         */
        public boolean singleText() {
            int count = 0;
            for (SelfPhraseBean.DataDTO.ListDTO bean : getData()) {
                if (bean.isText()) {
                    count++;
                }
            }
            return count <= 1;
        }
    }
}
