/*
 * Shows a batch of recommended users and lets the user greet all of them at once, either with a
 * text line or with a saved voice greeting, and also records, previews and uploads a new voice
 * greeting. The intent bean fills a three-column grid and the sayhellowId recipient list, and
 * "next" replaces both from a server call. The send button checks which tab is selected: the voice
 * path needs a stored voice URL whose review status is neither "0" nor "2", while the text path
 * needs non-empty text. Either path calls randSendUser, sends one message per recipient on
 * success, and finishes the activity whether the call succeeds or fails. Recording is a small
 * state machine kept in nowStatus, isRun, recordSession and nowTime, driven from the play icon and
 * a one-second timer on a pool thread, and recycle() stops every running part of it.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.buihha.audiorecorder.Mp3Recorder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.model.CustomVoiceInfo;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.service.SendChatMessage;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.UploadAppStatusEvent;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.RecomSpinnerAdapter;
import com.zallero.findmee.home.entity.RandSendUserBean;
import com.zallero.findmee.home.entity.UserCheckBean;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.ui.widget.AnimateBgView;
import com.zallero.findmee.home.ui.widget.RecordingVoiceDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.message.SendMessage;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RandSendUserActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Intent extra key under which initView reads the Parcelable RandSendUserBean.
     */
    public static String RANDSENDUSERLIST = "randsenduserlist";
    /**
     * 普通状态
     */
    private static final int STATUS_NONE = 0;
    /**
     * 录音状态
     */
    private static final int STATUS_RECORDING = 1;
    /**
     * 点击播放状态
     */
    private static final int STATUS_PLAYING = 2;
    /**
     * 点击录制状态
     */
    private static final int STATUS_READY = 3;
    /**
     * 录音最短时长
     */
    private static final int MIN_TIME = 5;
    /**
     * 录音最长时长
     */
    private static final int MAX_TIME = 60;
    /**
     * User ids of the users currently in the grid, rebuilt by setNextData in grid order; both send
     * paths use it as the recipient list.
     */
    ArrayList<String> sayhellowId = new ArrayList<>();
    /**
     * linearLayout2 is the text-greeting tab and linearLayout the voice tab; the send click picks
     * the voice path only when linearLayout is selected.
     */
    ConstraintLayout linearLayout2;
    ConstraintLayout linearLayout;
    ImageView playIcon;
    ImageView leftIcon;
    TextView leftText;
    ImageView rightIcon;
    TextView rightText;
    TextView timeTv;
    TextView hintText;
    ConstraintLayout clRecord;
    AnimateBgView animateBgView;
    TextView tvAudio;
    TextView tvWordChange;
    TextView tvStatus;
    private RandSendUserBean randSendUserBean;
    private RecyclerView mRecyclerView;
    private RandSendUserViewHolder mAdapter;
    private ImageView mCloseImage;
    private TextView mMoreBtn;
    private TextView mNextText;
    private TextView mSendBtn;
    private RecyclerView recommendSpinner;
    private View recommendWrap;
    private RecomSpinnerAdapter recomSpinnerAdapter;
    private List<String> recommendList;
    private ImageView recommend_send_image;
    private View recommend_send_layout;
    private TextView mEditText;
    private FriendshipService friendshipService;
    private View wrap;
    private RelativeLayout customBtn;
    /**
     * Send guard: the first accepted send tap clears it so further taps do nothing, and both
     * outcomes of that send finish the activity.
     */
    private volatile boolean flag = true;
    /**
     * Voice URL stored in UserSession when the activity was created; a non-empty value sets isOld
     * so that the preview plays this URL instead of the local file.
     */
    private String oldUrl;
    private RecordingVoiceDialog.OnReplaceListener listener;
    /**
     * 语音保存的路径
     */
    private final String voicePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".mp3";
    /**
     * One of the STATUS_* values. setStatus writes it and the play icon dispatches on it, and
     * screens that already have a saved voice re-render it with setStatus(nowStatus).
     */
    private int nowStatus = STATUS_NONE;
    /**
     * Seconds of voice. It is seeded from the stored duration in onCreate, reset to 0 when a
     * recording starts, and raised by the timer. It is then checked against MIN_TIME and MAX_TIME,
     * shown in the UI, and sent as the duration on upload and voice send.
     */
    private int nowTime = 0;
    private Mp3Recorder mRecorder;
    /**
     * True while a recording timer should keep counting; volatile because the pool thread reads it
     * and the UI thread writes it.
     */
    private volatile boolean isRun = false;
    /**
     * Incremented by every startRecording. A timer loop keeps its own copy and stops counting once
     * the two differ, so a loop left over from an earlier recording cannot add to nowTime.
     */
    private volatile int recordSession = 0;
    /**
     * True while the preview should play the saved remote voice; endRecording clears it once a new
     * local recording exists.
     */
    private boolean isOld = false;
    /**
     * Review status read in onCreate. initView calls equals on it, so it must be non-null by then.
     */
    private String soundStatus;


    /**
     * android 8.0上透明主题的Activity不允许设置屏幕方向，此时忽略设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // isTranslucentOrFloating runs its reflection again on every call. On any SDK other than
        // 26 the request always reaches super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // android 8.0只有透明主题的Activity禁止锁定屏幕，也就禁止修改屏幕方向了
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating() && fixOrientation()) {
            // On this path the overridden setRequestedOrientation returns without calling super.
            // The real change is the reflective write done by fixOrientation, which runs only
            // because the && chain reached it after the first two checks passed.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randsenduser);
        ButterKnife.bind(this);
        // Stretches the window to match parent in both dimensions; any failure is only logged.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Restores the saved voice greeting: remote URL, duration in seconds, and review status.
        oldUrl = UserSession.getVoiceUrl();
        try {
            // A null, empty or non-numeric stored duration throws NumberFormatException, so
            // nowTime stays 0.
            nowTime = Integer.parseInt(UserSession.getVoiceDuration());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        soundStatus = UserSession.getVoiceStatus();
        // isOld is true exactly when a saved URL exists.
        if (oldUrl != null && oldUrl.length() > 0) {
            isOld = true;
        }

        // With no saved voice, shows the invitation text and the READY recorder. Otherwise shows
        // the switch link and renders nowStatus, which is still STATUS_NONE here; for example, a
        // stored duration of "12" shows "12秒" with the finished-recording hint.
        if (oldUrl == null || oldUrl.length() == 0) {
            // setWordViewChange and setStatus touch tvAudio, timeTv and other views that initView
            // never looks up, so these must already be non-null after ButterKnife.bind.
            setWordViewChange(true);
            setStatus(STATUS_READY);
        } else {
            setWordViewChange(false);
            setStatus(nowStatus);
        }
        flag = true;
        // Runs after the status views are set, so initView's label logic can use soundStatus and
        // oldUrl.
        initView();
    }

    /**
     * 判断当前主题是否为透明主题或有浮动窗口样式
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the hidden Window styleable array, then invokes the hidden static
            // ActivityInfo.isTranslucentOrFloating on the styled attributes. Any reflection
            // failure is logged and yields false, and orientation requests then pass through
            // normally.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Overwrites screenOrientation inside Activity's private mActivityInfo. Returns true
            // only when the reflective write completed.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        // May be null when the extra is absent; then no grid adapter is created, and setNextData
        // ignores every later batch.
        randSendUserBean = getIntent().getParcelableExtra(RANDSENDUSERLIST);
        mCloseImage = findViewById(R.id.recommend_close);
        mRecyclerView = findViewById(R.id.recommend_recycler);
        mSendBtn = findViewById(R.id.recommend_send);
        recommend_send_image = findViewById(R.id.recommend_send_image);
        recommend_send_layout = findViewById(R.id.recommend_send_layout);
        mEditText = findViewById(R.id.et_sayhellow);
        mMoreBtn = findViewById(R.id.recommend_more);
        mNextText = findViewById(R.id.recommend_next);
        recommendSpinner = findViewById(R.id.recommend_spinner);
        recommendWrap = findViewById(R.id.recommend_wrap);
        customBtn = findViewById(R.id.recommend_custom_layout);
        customBtn.setOnClickListener(this);
        wrap = findViewById(R.id.wrap);
        wrap.setOnClickListener(this);
        mMoreBtn.setOnClickListener(this);
        // Voice path when the voice tab is selected. It refuses a missing URL, status "0" (pending
        // review) and status "2" (rejected), and calls equals on the stored status, so that status
        // must be non-null whenever a URL exists.
        recommend_send_image.setOnClickListener(v -> {
            Log.d("233333333333333", "onClick: ");
            if (linearLayout.isSelected()) {
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    ToastUtil.showToast(RandSendUserActivity.this, getResources().getString(R.string.audio_type_greetings), 0).show();
                } else if (UserSession.getVoiceStatus().equals("0")) {
                    ToastUtil.showShortToastCenter("语音正在审核中，请稍后");
                } else if (UserSession.getVoiceStatus().equals("2")) {
                    ToastUtil.showShortToastCenter("语音审核不通过，请重新输入");
                } else {
                    if (flag) {
                        flag = false;
                        // Sends the stored remote URL, using nowTime as the duration, which is
                        // either the last recording's length or the duration restored in onCreate.
                        sendManyMessageVoice(UserSession.getVoiceUrl(), nowTime);
                    }
                }
            } else {
                // Text path: the greeting is the edit text content, which is prefilled from
                // willmsg or replaced by a picked suggestion.
                if (StringUtil.isEmpty(mEditText.getText().toString())) {
                    ToastUtil.showToast(RandSendUserActivity.this, getResources().getString(R.string.type_greetings), 0).show();
                } else {
                    if (flag) {
                        flag = false;
                        sendManyMessage(sayhellowId, mEditText.getText().toString());
                    }
                }
            }
        });
        // Shrinks the send layout to 0.8 on press and restores it on release. Returning false
        // leaves the event unconsumed, so the click listener above still fires.
        recommend_send_image.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    showScaleAnimation(recommend_send_layout, 1f);
                    break;
                case MotionEvent.ACTION_DOWN:
                    showScaleAnimation(recommend_send_layout, 0.8f);
                    break;

            }
            return false;
        });
        mNextText.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        // The own-sex value "2" selects one button label and the other values select the second;
        // convert uses the same check to pick the avatar placeholder.
        if (AppConstants.SELF_SEX.equals("2")) {
            mSendBtn.setText("给所有帅哥打招呼");
        } else {
            mSendBtn.setText("给所有美女打招呼");
        }

        if (randSendUserBean != null) {
            // Three columns; convert sizes each cell to fit that count.
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // The adapter must exist before setNextData, which returns early while mAdapter is
            // null.
            mAdapter = new RandSendUserViewHolder();

            setNextData(randSendUserBean);
            // Tapping a cell opens that user's profile using the id from the adapter item.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeIntentManager.navToOtherUserInfoActivity(RandSendUserActivity.this, mAdapter.getItem(position).getUserid());
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            mEditText.setText(randSendUserBean.getWillmsg());
        }
        // Runs even without an intent bean, in which case the suggestion list is empty.
        setRecommendSpinner();


        //控制录制界面的高度
        ViewGroup.LayoutParams lp = clRecord.getLayoutParams();
        // The record panel height is the screen width minus 74dp. For example, if dp2px(74) gives
        // 222 on a 1080px-wide screen, the height is 858px.
        lp.height = DimenUtil.getScreenWidth(RandSendUserActivity.this) - DimenUtil.dp2px(RandSendUserActivity.this, 74);
        clRecord.setLayoutParams(lp);

        // The text tab starts selected.
        linearLayout2.setSelected(true);
        // The pending label needs both status "0" and a saved URL, while the rejected label
        // depends only on status "2".
        if (soundStatus.equals("0") && !TextUtils.isEmpty(oldUrl)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("(审核中)");
        } else if (soundStatus.equals("2")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("(审核不通过)");
        } else {
            tvStatus.setVisibility(View.GONE);
        }

    }

    /**
     * scaleX and scaleY run as two separate 200ms animations from the current value to the target,
     * so a release during the press animation scales back from wherever the view is.
     */
    private void showScaleAnimation(View view, float scale) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", scale);
        animator1.setDuration(200).start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", scale);
        animator2.setDuration(200).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_close:
                finish();
                break;
            case R.id.recommend_more:
                // Toggles between the suggestion list and the grid. It always hides the record
                // panel, returns to the text tab and stops any recording or playback.
                if (recommendWrap.getVisibility() == View.VISIBLE) {
                    recommendWrap.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                } else {
                    recommendWrap.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                clRecord.setVisibility(View.GONE);
                linearLayout.setSelected(false);
                linearLayout2.setSelected(true);
                // recycle clears isRun before the status is redrawn, so the timer loop stops
                // updating the label.
                recycle();
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
                break;
            case R.id.recommend_next:
                // The fetch is asynchronous: the visibility changes below apply at once, and the
                // grid changes only when the reply arrives.
                recommendNext();
                recommendWrap.setVisibility(View.GONE);
                clRecord.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                recycle();
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
                break;
            // Tapping the backdrop only hides the suggestion list; the grid visibility is left as
            // it is.
            case R.id.wrap:
                recommendWrap.setVisibility(View.GONE);
                break;
            case R.id.recommend_custom_layout:
                // Opens WebActivity on HttpApi.CUSTOM_URL with an empty title.
                Intent intent2 = new Intent(this, WebActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("URI", HttpApi.CUSTOM_URL);
                bundle2.putString("title", "");
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
        }
    }

    private void recommendNext() {
        //刷新打招呼列表
        ProgressDialogUtils.showProgressDialog2(this, getResources().getString(R.string.loading));
        // Created once and reused by later "next" requests; the send methods build their own
        // instances.
        if (null == friendshipService) {
            friendshipService = new FriendshipService();
        }
        friendshipService.getRandSendUserList(new ReqCallback<RandSendUserBean>() {
            @Override
            public void onSuccess(RandSendUserBean randSendUserBean) {
                // Replaces the grid and the recipient ids. The randSendUserBean field keeps the
                // first batch, so suggestions and the prefilled text do not change.
                setNextData(randSendUserBean);
                // The progress dialog is closed in both callbacks.
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    private void setRecommendSpinner() {
        // Appends the bean's suggestions; initView is the only caller, so the list is filled once.
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        if (randSendUserBean != null && randSendUserBean.getWillmsg_list() != null) {
            for (int i = 0; i < randSendUserBean.getWillmsg_list().size(); i++) {
                recommendList.add(randSendUserBean.getWillmsg_list().get(i));
            }
        }
        // Posted so that it runs after layout, when mRecyclerView has a measured height; the
        // suggestion panel takes that height, so the two fill the same space when swapped.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                int height = mRecyclerView.getHeight();
                ViewGroup.LayoutParams params = recommendWrap.getLayoutParams();
                params.height = height;
                recommendWrap.setLayoutParams(params);
            }
        });
        recomSpinnerAdapter = new RecomSpinnerAdapter(recommendList);
        recommendSpinner.setAdapter(recomSpinnerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recommendSpinner.setLayoutManager(layoutManager);
        // position indexes recommendList, the list given to the adapter, and the picked line
        // replaces the edit text.
        recomSpinnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String text = recommendList.get(position);
                mEditText.setText(text);
            }
        });
    }

    /**
     * Adapter, despite its name, that binds each recommended user into item_randsenduser.
     */
    public class RandSendUserViewHolder extends BaseQuickAdapter<RandSendUserBean.DataBean, BaseViewHolder> {

        public RandSendUserViewHolder() {
            super(R.layout.item_randsenduser);
        }

        @Override
        protected void convert(BaseViewHolder helper, RandSendUserBean.DataBean item) {
            int screenWidth = DimenUtil.getScreenWidth(RandSendUserActivity.this);
            int pandding = DimenUtil.dp2px(RandSendUserActivity.this, 98);
            // Square cell side is (screen width − 98dp) / 3 using integer division. For example,
            // 1080px minus 294px gives 786, then 262px.
            int childW = (screenWidth - pandding) / 3;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(childW, childW);
            // 4dp vertical margins with the cell centered in its frame.
            params.topMargin = params.bottomMargin = DimenUtil.dp2px(RandSendUserActivity.this, 4);
            params.gravity = Gravity.CENTER;
            View layout = helper.getView(R.id.item_recommend_layout);
            layout.setLayoutParams(params);
            // An avatar is requested only for a non-empty URL, and the load call matching the own
            // sex is used.
            if (!StringUtil.isEmpty(item.getSmallheadpho())) {
                if (AppConstants.SELF_SEX.equals("2")) {
                    GlideLoadUtil.getInstance().glideManDefaultActivity(RandSendUserActivity.this, item.getSmallheadpho(), helper.getView(R.id.riv_headpho));
                } else {
                    GlideLoadUtil.getInstance().glideGirlDefaultActivity(RandSendUserActivity.this, item.getSmallheadpho(), helper.getView(R.id.riv_headpho));
                }
            }
        }
    }

    private void setNextData(RandSendUserBean randSendUserBean) {
        // Without an adapter, which means there was no intent bean, incoming batches are dropped
        // and sayhellowId is left unchanged.
        if (mAdapter == null) {
            return;
        }
        // The ids are rebuilt from the same data in the same order, so sayhellowId matches the
        // grid. Null data leaves it empty.
        mAdapter.setNewData(randSendUserBean.getData());
        sayhellowId.clear();
        if (randSendUserBean.getData() != null) {
            for (int i = 0; i < randSendUserBean.getData().size(); i++) {
                sayhellowId.add(randSendUserBean.getData().get(i).getUserid());
            }
        }
    }

    /**
     * Shows the loading dialog, waits 1000ms, skips everything if the activity is finishing, then
     * calls randSendUser. Only on success are the text messages dispatched, and the activity
     * finishes on both outcomes.
     */
    private void sendManyMessage(final ArrayList<String> list, final String text) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在发送...");

        ThreadManager.postDelayed(() -> {
            if (LifeCycleUtil.isFinishing(this)) {
                return;
            }

            FriendshipService friendshipService = new FriendshipService();
            friendshipService.randSendUser(new ReqCallback<UserCheckBean>() {
                @Override
                public void onSuccess(UserCheckBean data) {
                    // list is the sayhellowId field passed by reference, so it holds the ids
                    // present when this callback runs.
                    SendChatMessage.INSTANCE.sendManyMessage(list, text);
                    LoadDialog.hideLoadDialog();
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(errMsg);
                    finish();
                }
            });
        }, 1000);
    }


    private void sendManyMessageVoice(String sourceData, long time) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在发送...");

        ThreadManager.postDelayed(() -> {
            if (LifeCycleUtil.isFinishing(this)) {
                return;
            }

            FriendshipService friendshipService = new FriendshipService();
            friendshipService.randSendUser(new ReqCallback<UserCheckBean>() {
                @Override
                public void onSuccess(UserCheckBean data) {
                    // Voice messages go out only with a URL, a non-zero duration and at least one
                    // recipient; otherwise the activity just closes. Each recipient gets its own
                    // custom voice message with a timestamp in seconds.
                    if (sourceData != null && time != 0 && sayhellowId.size() != 0) {
                        for (int i = 0; i < sayhellowId.size(); i++) {
                            MessageVoiceBean messageVoiceBean = new MessageVoiceBean();
                            messageVoiceBean.setDuration(time);
                            messageVoiceBean.setFilePath(sourceData);
                            messageVoiceBean.setTarget_id(sayhellowId.get(i));
                            messageVoiceBean.setFilePath("");
                            messageVoiceBean.setTimestamp(System.currentTimeMillis() / 1000);
                            CustomVoiceInfo customVoiceInfo = new CustomVoiceInfo(sourceData, time, "null", sayhellowId.get(i));
                            CustomMessage customMessage = new CustomMessage(customVoiceInfo, "1");
                            SendMessage.getInstance().sendCustomVoiceMsgNoCheckEx(customMessage, messageVoiceBean);
                        }
                    }

                    LoadDialog.hideLoadDialog();
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(errMsg);
                    finish();
                }
            });
        }, 1000);
    }

    /**
     * 录音状态改变
     */
    private void setStatus(int status) {
        // Playback completion and timer callbacks can arrive after finishing, so they are ignored
        // then.
        if (LifeCycleUtil.isFinishing(this)) {
            return;
        }
        // Stored before rendering so that the next play icon click dispatches on the new state.
        nowStatus = status;
        switch (status) {
            // A recording exists: it shows the duration (for example "12秒"), the re-record and
            // save controls, and a stopped animation.
            case STATUS_NONE:
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音完成");
                hintText.setTextColor(0xFF999999);
                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.recording_voice_icon2);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end();
                break;
            // The label starts at "00:00 | 60" and the timer thread overwrites it every second;
            // the side controls are hidden while recording.
            case STATUS_RECORDING:
                timeTv.setText("00:00" + " | " + MAX_TIME);
                hintText.setText("语音录制中...");
                hintText.setTextColor(0xFFF7B500);
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.recording_voice_icon6);
                animateBgView.start(0);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            // Same controls as STATUS_NONE but with the animation running; playVoice's completion
            // listener returns to STATUS_NONE.
            case STATUS_PLAYING:
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音试听");
                hintText.setTextColor(0xFF999999);
                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.recording_voice_icon5);
                animateBgView.start(0);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            // No usable recording: the side controls are hidden until one is made.
            case STATUS_READY:
                timeTv.setText("00:00" + " | " + MAX_TIME);
                hintText.setText("点击录制");
                hintText.setTextColor(0xFF999999);
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.recording_voice_icon4);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end();
                break;
        }
    }

    public void onViewClicked(View view) {
        // Clicks that come within 300ms of the previous one are ignored.
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        switch (view.getId()) {
            // Text tab: hides the record panel and shows the switch link only when a saved voice
            // exists, then stops recording and playback.
            case R.id.linearLayout2://文字打招呼
                linearLayout.setSelected(false);
                linearLayout2.setSelected(true);
                mRecyclerView.setVisibility(View.VISIBLE);
                clRecord.setVisibility(View.GONE);
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setWordViewChange(true);
                } else {
                    setWordViewChange(false);
                }
                recycle();
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
                break;
            case R.id.linearLayout://语音打招呼
                // The voice tab is blocked during a call; otherwise the permission flow decides
                // which panel appears.
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                showRecordingVoiceDialog();
                break;
            case R.id.play_icon:
                // Transitions: READY starts recording, RECORDING tries to stop (staying there if
                // under MIN_TIME), NONE starts the preview, and PLAYING stops it.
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
                        // Status is set first so that the label reads "00:00" before the first
                        // tick; if startRecording throws, it resets to READY.
                        setStatus(STATUS_RECORDING);
                        startRecording();
                        break;
                }
                break;
            // Discard: stops playback and returns to READY so that the next tap records again.
            case R.id.left_icon:
            case R.id.left_text:
                stopVoice();
                setStatus(STATUS_READY);
                break;
            case R.id.right_icon:
            case R.id.right_text:
                // Save: uploads when a file exists at voicePath, and otherwise runs the voice
                // permission flow again.
                File file = new File(voicePath);
                if (file.exists()) {
                    upVoice();
                } else {
                    showRecordingVoiceDialog();
                }
                break;
            // Switch link: shows the record panel with the voice tab selected.
            case R.id.tv_word_change://切换到录音界面
                mRecyclerView.setVisibility(View.GONE);
                clRecord.setVisibility(View.VISIBLE);
                tvWordChange.setVisibility(View.GONE);
                recommendWrap.setVisibility(View.GONE);
                linearLayout.setSelected(true);
                linearLayout2.setSelected(false);
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
                break;
        }
    }

    private void showRecordingVoiceDialog() {
        // Panels change only after RECORD_AUDIO is granted; cancelling or closing leaves the
        // screen as it is.
        PermissionUtil.requestPermission(PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO), this, "同意使用录音权限后，才能正常使用语音签名功能", "需要同意使用内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnOpen() {
                linearLayout.setSelected(true);
                linearLayout2.setSelected(false);
                // With no saved voice, this switches between the list (grid or suggestions) and
                // the record panel. With a saved voice it only brings back the grid and the switch
                // link, because sending uses the stored URL.
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    if ((mRecyclerView.getVisibility() == View.VISIBLE) || (recommendWrap.getVisibility() == View.VISIBLE)) {
                        mRecyclerView.setVisibility(View.GONE);
                        clRecord.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                    }
                    tvWordChange.setVisibility(View.GONE);
                } else {
                    if (mRecyclerView.getVisibility() == View.GONE) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                        tvWordChange.setVisibility(View.VISIBLE);
                    }
                }
                recommendWrap.setVisibility(View.GONE);
                recycle();
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
            }

            @Override
            public void OnCancel() {
            }

            @Override
            public void OnClose() {

            }
        });
    }

    private void stopVoice() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    /**
     * 播放当前位置录音
     */
    private void playVoice() {
        // Stops any current playback first. While isOld is true the stored remote URL plays,
        // otherwise the local file; completion returns to STATUS_NONE.
        stopVoice();
        if (isOld && oldUrl != null) {
            MediaPlayerAudioUtils.getInstance().play(oldUrl, new MediaPlayerAudioUtils.OnPlayListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setStatus(STATUS_NONE);
                }
            });
        } else {
            MediaPlayerAudioUtils.getInstance().play(new File(voicePath), new MediaPlayerAudioUtils.OnPlayListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setStatus(STATUS_NONE);
                }
            });
        }
    }

    /**
     * 上传语音
     **/
    private void upVoice() {
        // Recordings shorter than MIN_TIME (for example nowTime 3) only show the too-short toast
        // and nothing is uploaded.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        File file = null;

        //修改后的音频上传
        if (!StringUtil.isEmpty(voicePath)) {
            // If this yields null, nothing is uploaded and no dialog is shown.
            file = FileUtil.getFileByPath(voicePath);
        }

        if (file != null) {
            uploadAudio(file);
        }
    }

    private void uploadAudio(final File file) {
        // The dialog is hidden here on upload failure, or later in uploadAudioSuccess.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在保存录音...");
        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> baseResultBean) {
                // Uses the location of the first uploaded entry as the voice URL to register.
                String location = baseResultBean.get(0).getData().getLocation();
                uploadAudioSuccess(location);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
            }
        });
    }

    private void uploadAudioSuccess(final String aduioUrl) {
        // Registers URL and duration on the profile. Only on success are they stored locally with
        // status "0", which makes the send path report the voice as pending review.
        UserService.getInstance().userSound(aduioUrl, String.valueOf(nowTime), new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                UserSession.saveVoiceUrl(aduioUrl);
                UserSession.saveVoiceDuration(String.valueOf(nowTime));
                UserSession.saveVoiceStatus("0");
                ToastUtil.showShortToastCenter("保存成功");
                LoadDialog.hideLoadDialog();
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("(审核中)");
                // Stops any preview still playing after the save.
                recycle();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // A second start while the timer runs is ignored.
        if (isRun) {
            return;
        }
        isRun = true;
        // The timer loop keeps this value and compares it with recordSession after every sleep.
        final int session = ++recordSession;
        nowTime = 0;
        File mAudioFile = new File(voicePath);
        if (!mAudioFile.exists()) {
            // mkdir creates only the immediate parent folder; its result is just logged.
            boolean mkdir = mAudioFile.getParentFile().mkdir();
            Log.d("23333333333333333", "startRecording: " + mkdir);
            mAudioFile = new File(voicePath);
        }
        mRecorder = new Mp3Recorder();
        try {
            mRecorder.startRecording(mAudioFile.getParentFile().getPath(), mAudioFile.getName());
            // Each pass sleeps one second and then adds one to nowTime. At MAX_TIME it hands
            // endRecording to the UI thread and exits; otherwise it updates the label, for example
            // 7 shows "00:07 | 60".
            ThreadManager.getLongPool().execute(() -> {
                while (isRun) {
                    if (LifeCycleUtil.isFinishing(RandSendUserActivity.this)) {
                        return;
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isRun && LifeCycleUtil.isFinishing(RandSendUserActivity.this)) {
                        return;
                    }
                    // Stops a loop whose recording was stopped or replaced during the sleep.
                    if (!isRun || session != recordSession) {
                        return;
                    }
                    nowTime++;
                    Log.d("startRecording", "startRecording: " + nowTime + isRun);
                    // nowTime is 60 here, which passes the MIN_TIME check, so endRecording stops
                    // the recorder.
                    if (nowTime == MAX_TIME) {
                        ThreadManager.runOnUiThread(() -> {
                            endRecording();
                        });
                        return;
                    } else {
                        ThreadManager.runOnUiThread(() -> {
                            // Checked again on the UI thread because isRun can change between
                            // posting and running.
                            if (!isRun || LifeCycleUtil.isFinishing(RandSendUserActivity.this)) {
                                return;
                            }
                            if (timeTv == null) {
                                return;
                            }
                            // Pads single-digit seconds, so 5 shows as "00:05"; the value 60 never
                            // reaches this branch.
                            timeTv.setText("00:" + (nowTime > 9 ? String.valueOf(nowTime) : "0" + nowTime) + " | " + MAX_TIME);
                        });
                    }
                }
            });
        } catch (IOException e) {
            // Clears isRun so that a later tap can try again, and shows READY.
            e.printStackTrace();
            isRun = false;
            setStatus(STATUS_READY);
        }
    }

    /**
     * 结束录音
     */
    private void endRecording() {
        // A stop under MIN_TIME shows the toast and leaves recording, the timer and isRun
        // untouched.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        try {
            // isOld is cleared so that the preview plays the new local file, and isRun is cleared
            // so that the timer loop exits after its next sleep.
            isOld = false;
            isRun = false;
            mRecorder.stopRecording();
            setStatus(STATUS_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回收资源
     */
    private void recycle() {
        // Stops the animation, the timer loop, the recorder and playback; used on tab and page
        // switches, after saving, and on destroy.
        if (animateBgView != null) {
            animateBgView.end();
        }
        isRun = false;
        if (mRecorder != null) {
            mRecorder.stopRecording();
        }
        stopVoice();
    }

    /**
     * true means no saved voice exists: it shows the invitation to record and hides the switch
     * link.
     */
    private void setWordViewChange(boolean isShow) {
        if (isShow) {
            tvAudio.setText("录制语音打招呼，可以提高你的魅力哦~");
            tvWordChange.setVisibility(View.GONE);
        } else {
            tvAudio.setText("发送一键语音打招呼~");
            tvWordChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // recycle releases the recorder and the player along with the activity.
        super.onDestroy();
        recycle();
        // The event is posted only for own sex "2" with the auto-call switch on.
        if ("2".equals(UserSession.getUserSex()) && UserLoginHelper.isOpenFateAutoCallSwitchBt())
            EventBus.getDefault().post(new UploadAppStatusEvent("", "true"));
    }
}
