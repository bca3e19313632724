/*
 * Shows a three-column grid of users taken from the launching intent and sends one greeting to all
 * of them, either as text or as a saved voice clip, then closes. Text comes from the text view,
 * which is filled by the intent or by a tap on the suggestion list; voice is recorded to a local
 * mp3, previewed, uploaded, and its url, duration and review status are kept in UserSession. A
 * send goes through sendManyMessage or sendManyMessageVoice, which wait one second, run a server
 * check and then send to every id in sayhellowId. The recorder panel is driven by nowStatus
 * through setStatus, while isRun and recordSession keep the UI thread and a one-second timer
 * thread on the same recording.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zallero.findmee.utils.AppDialogShowHelper;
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

public class RandSendUserActivity2 extends AppCompatActivity implements View.OnClickListener {
    private ImageView mCloseImage;
    private RecyclerView mRecyclerView;
    private TextView mSendBtn;
    private ImageView recommend_send_image;
    private View recommend_send_layout;
    private TextView mEditText;
    private TextView mMoreBtn;

    private TextView mNextText;   //换一组
    private RecyclerView recommendSpinner;//招呼语列表
    /**
     * Container of the suggestion list; once the grid has been laid out, its height is set to the
     * grid's height so the two can swap in place.
     */
    private View recommendWrap;

    private RecomSpinnerAdapter recomSpinnerAdapter;
    /**
     * Filled once from willmsg_list in setRecommendSpinner; loading a new batch of users does not
     * refresh it.
     */
    private List<String> recommendList;
    private FriendshipService friendshipService;
    /**
     * User ids of the batch now shown, rebuilt by setNextData; both send paths use these ids as
     * recipients.
     */
    ArrayList<String> sayhellowId = new ArrayList<>();
    private View wrap;
    private RandSendUserViewHolder mAdapter;
    private RandSendUserBean randSendUserBean;
    /**
     * Intent extra key under which the launching code passes a Parcelable RandSendUserBean.
     */
    public static String RANDSENDUSERLIST = "randsenduserlist";
    private RelativeLayout customBtn;


    /**
     * Cleared when a send starts so repeated taps cannot send twice; only onCreate sets it back to
     * true, and both send paths finish the activity on success and on failure.
     */
    private volatile boolean flag = true; //发送标记
    /**
     * Selection marks the mode: linearLayout selected means voice mode, linearLayout2 selected
     * means text mode, and the send button branches on linearLayout.isSelected().
     */
    ConstraintLayout linearLayout;
    ConstraintLayout linearLayout2;
    ImageView leftIcon;
    TextView leftText;
    TextView timeTv;
    ImageView playIcon;
    ImageView rightIcon;
    TextView rightText;
    TextView hintText;
    TextView tvStatus;
    AnimateBgView animateBgView;

    TextView tvWordChange;
    TextView tvAudio ;

    ConstraintLayout clRecord;
    TextView titleTv;

    /**
     * Transitions: READY goes to RECORDING on a tap of the play icon, RECORDING goes to NONE in
     * endRecording, NONE goes to PLAYING on a tap, and PLAYING returns to NONE on a tap or when
     * playback completes.
     */
    private final static int STATUS_NONE = 0;//初始状态
    private final static int STATUS_RECORDING = 1;//录音中
    private final static int STATUS_PLAYING = 2;//播放
    private final static int STATUS_READY = 3;//待录制

    /**
     * The timer thread calls endRecording when the count reaches 60 seconds; endRecording and
     * upVoice both refuse recordings shorter than 5 seconds.
     */
    private final static int MAX_TIME = 60;//录制最长时间
    private final static int MIN_TIME = 5;//录制最短时间
    private Mp3Recorder mRecorder;//录音工具
    /**
     * Built once per activity instance, so each new recording overwrites the same file; the save
     * button checks whether this file exists to choose between uploading and opening the
     * permission flow.
     */
    private final String voicePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".mp3"; //录音保存路径
    private RecordingVoiceDialog.OnReplaceListener listener; //上传录音回调
    private int nowStatus = STATUS_NONE;  //当前状态
    /**
     * Recording length in seconds: loaded from the saved duration in onCreate, reset to 0 when a
     * recording starts, increased by the timer thread, and used as the duration for both upload
     * and voice sending.
     */
    private int nowTime = 0;//当前录制时间
    /**
     * Saved review status: "0" shows the under-review label and "2" shows the rejected label in
     * initView; the send button reads the same values again from UserSession.
     */
    private String soundStatus;
    private String oldUrl;   //已上传的音频url
    /**
     * Volatile because the timer thread polls it while the UI thread clears it in endRecording and
     * recycle.
     */
    private volatile boolean isRun = false; //标记是否是录制状态
    /**
     * Incremented on each startRecording. A timer loop left from an earlier recording stops when
     * its own session number no longer matches: after recording 1 ends and recording 2 starts,
     * recordSession is 2, so the old loop wakes, sees 1 != 2 and returns without touching nowTime.
     */
    private volatile int recordSession = 0;
    /**
     * When true, playVoice plays the uploaded oldUrl instead of the local file; endRecording sets
     * it to false.
     */
    private boolean isOld = false;//标记是否使用的是已经存在的音频还是新录制的


    /**
     * On API 26, requests are dropped when the window is translucent or floating, because the
     * platform rejects a fixed orientation for such activities there.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 8.0 透明主题下，不设置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fixOrientation runs before super.onCreate: it clears the manifest orientation held in
        // Activity.mActivityInfo.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            if (fixOrientation()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randsenduser);
        ButterKnife.bind(this);
        // Stretches the dialog-style window to fill the screen; a failure is only logged.
        try {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        oldUrl = UserSession.getVoiceUrl();
        // A missing or non-numeric saved duration makes parseInt throw NumberFormatException,
        // which leaves nowTime at 0.
        try {
            nowTime = Integer.parseInt(UserSession.getVoiceDuration());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        soundStatus = UserSession.getVoiceStatus();
        if(oldUrl != null && oldUrl.length()>0){
            isOld = true; //使用已有的录音
        }
        // setWordViewChange and setStatus run here before initView. Without a saved clip the
        // recorder waits in READY; with one, it keeps STATUS_NONE, so the saved duration is shown
        // ready for playback.
        if (oldUrl == null || oldUrl.length() == 0) { //未上传过录音的情况
            setWordViewChange(true);
            setStatus(STATUS_READY);
        } else {  //上传过录音信息，时间更新
            setWordViewChange(false);
            setStatus(nowStatus);
        }
        this.flag =true;
        initView();
    }

    /**
     * Reads the hidden Window styleable array and the hidden static
     * ActivityInfo.isTranslucentOrFloating through reflection, then applies them to this
     * activity's theme; any reflection failure is logged and the method returns false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the private mActivityInfo of Activity; it returns
     * false if the field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    protected void initView() {
        // A null extra skips adapter setup entirely. mAdapter then stays null, and setNextData
        // does nothing.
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
        //自定义招呼语按钮
        customBtn = findViewById(R.id.recommend_custom_layout);
        customBtn.setOnClickListener(this);
        //打招呼模块的透明部分
        wrap = findViewById(R.id.wrap);
        wrap.setOnClickListener(this);

        //更多招呼语
        mMoreBtn.setOnClickListener(this);
        // In voice mode a send needs a saved url whose status is neither "0" (under review) nor
        // "2" (rejected). In text mode it needs a non-empty text. In both cases flag lets only the
        // first tap through.
        recommend_send_image.setOnClickListener(view -> {
            Log.d("233333333333333", "onClick: ");
            if (linearLayout.isSelected()) {
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.audio_type_greetings), Toast.LENGTH_SHORT).show();
                } else {
                    if (UserSession.getVoiceStatus().equals("0")) {
                        ToastUtil.showShortToastCenter("语音正在审核中，请稍后");
                    } else if (UserSession.getVoiceStatus().equals("2")) {
                        ToastUtil.showShortToastCenter("语音审核不通过，请重新输入");
                    } else {
                        if (flag){
                            flag = false;
                            sendManyMessageVoice(UserSession.getVoiceUrl(),nowTime); //发送语音招呼语
                        }
                    }
                }
            } else {
                if (StringUtil.isEmpty(mEditText.getText().toString())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.type_greetings), Toast.LENGTH_SHORT).show();
                } else {
                    if (flag){
                        flag = false;
                        sendManyMessage(sayhellowId,mEditText.getText().toString()); //发送普通招呼语
                    }
                }
            }
        });
        // Returning false lets the click listener still fire; the layout shrinks to 0.8 on press
        // and returns to 1.0 on release.
        recommend_send_image.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                showScaleAnimation(recommend_send_layout, 0.8f);
            } else if (action == MotionEvent.ACTION_UP) {
                showScaleAnimation(recommend_send_layout, 1.0f);
            }
            return false;
        });
        mNextText.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);


        // The button label depends only on whether AppConstants.SELF_SEX equals "2".
        if (AppConstants.SELF_SEX.equals("2")) {
            mSendBtn.setText("给所有帅哥打招呼");
        } else {
            mSendBtn.setText("给所有美女打招呼");
        }


        if (randSendUserBean != null) {
            // Each cell is sized to a square in convert, so the grid keeps three equal columns.
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mAdapter = new RandSendUserViewHolder();

            setNextData(randSendUserBean);

            // A tap on a user opens that user's profile, using the id from the adapter's current
            // data.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeIntentManager.navToOtherUserInfoActivity(RandSendUserActivity2.this, mAdapter.getItem(position).getUserid());
                }
            });

            mRecyclerView.setAdapter(mAdapter);

            //添加msg
            mEditText.setText(randSendUserBean.getWillmsg());
        }

        // Runs even without an intent extra; the suggestion list then stays empty.
        setRecommendSpinner();


        // The recorder panel is screen width minus 74dp tall; for example, 1080px at density 3
        // gives 1080 − 222 = 858px.
        ViewGroup.LayoutParams layoutParams = clRecord.getLayoutParams();
        layoutParams.height = DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(this, 74);
        clRecord.setLayoutParams(layoutParams);

        // The screen opens in text mode.
        linearLayout2.setSelected(true);
        if(soundStatus.equals("0") && !TextUtils.isEmpty(oldUrl)){
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("(审核中)");
        }else if(soundStatus.equals("2")){
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("(审核不通过)");
        }else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    private void showScaleAnimation(View view, float scale) {
        ObjectAnimator.ofFloat(view, "scaleX", scale).setDuration(200).start();
        ObjectAnimator.ofFloat(view, "scaleY", scale).setDuration(200).start();
    }

    /**
     * Handles the views registered in initView: custom greeting page, tap outside the panel,
     * close, next batch and more suggestions.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommend_custom_layout: {
                // Opens WebActivity at HttpApi.CUSTOM_URL with an empty title.
                Intent intent = new Intent(this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URI", HttpApi.CUSTOM_URL);
                bundle.putString("title", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.wrap:
                recommendWrap.setVisibility(View.GONE);
                break;
            case R.id.recommend_close:
                finish();
                break;
            // Loads a new batch and returns to the user grid. recycle stops any recording or
            // playback first, then the recorder status is reset to READY or to the last status,
            // depending on whether a voice url is saved.
            case R.id.recommend_next:  //换一组
                recommendNext();
                //关闭招呼语列表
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
            // Toggles between the suggestion list and the grid, and always switches back to text
            // mode, hiding the recorder and releasing its resources.
            case R.id.recommend_more:  //更多按钮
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
                recycle();
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
                break;
        }
    }


    /**
     * Shows a progress dialog and requests a new random batch, creating the service on first use.
     * On success the grid and recipient ids are replaced; on failure only the dialog is closed and
     * the current batch stays.
     */
    private void recommendNext() {
        ProgressDialogUtils.showProgressDialog2(this, getResources().getString(R.string.loading));
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        friendshipService.getRandSendUserList(new ReqCallback<RandSendUserBean>() {
            @Override
            public void onSuccess(RandSendUserBean randSendUserBean) {
                setNextData(randSendUserBean);
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }


    /**
     * Appends the intent's suggested greetings to recommendList, then binds them to a vertical
     * list.
     */
    private void setRecommendSpinner() {
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        if (randSendUserBean != null && randSendUserBean.getWillmsg_list() != null) {
            for (int i = 0; i < randSendUserBean.getWillmsg_list().size(); i++) {
                recommendList.add(randSendUserBean.getWillmsg_list().get(i));
            }
        }
        // Posted so that it runs after layout, when getHeight returns the grid's measured height
        // instead of 0.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                int height = mRecyclerView.getHeight();
                ViewGroup.LayoutParams layoutParams = recommendWrap.getLayoutParams();
                layoutParams.height = height;
                recommendWrap.setLayoutParams(layoutParams);
            }
        });


        recomSpinnerAdapter = new RecomSpinnerAdapter(recommendList);
        recommendSpinner.setAdapter(recomSpinnerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recommendSpinner.setLayoutManager(layoutManager);

        recomSpinnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen suggestion is written into mEditText, which is the text the send
                // button reads.
                String msg = recommendList.get(position);
                mEditText.setText(msg);
            }
        });
    }


    /**
     * Does nothing while the adapter is null. Otherwise it replaces the grid data and rebuilds
     * sayhellowId from it; six users give six ids, and null data leaves the id list empty.
     */
    private void setNextData(RandSendUserBean randSendUserBean) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setNewData(randSendUserBean.getData());
        sayhellowId.clear();
        if (randSendUserBean.getData() != null) {
            for (int i = 0; i < randSendUserBean.getData().size(); i++) {
                sayhellowId.add(randSendUserBean.getData().get(i).getUserid());
            }
        }
    }


    /**
     * Shows a loading dialog and, after 1000ms, skips the work if the activity is finishing. It
     * then calls randSendUser; on success it hands the ids and text to SendChatMessage, on failure
     * it shows the server message, and either way it closes the activity.
     */
    private void sendManyMessage(ArrayList<String> list, String text) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(),"正在发送...");
        // 1 秒后再去请求数据
        ThreadManager.postDelayed(() -> {
            if(LifeCycleUtil.isFinishing(this)){
                return;
            }
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.randSendUser(new ReqCallback<UserCheckBean>() {
                @Override
                public void onSuccess(UserCheckBean userCheckBean) {
                    SendChatMessage.INSTANCE.sendManyMessage(list,text);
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
     * Follows the same delayed check as sendManyMessage. On success with a url, a non-zero
     * duration and at least one id, it sends a custom voice message to each id; otherwise it just
     * closes.
     */
    private void sendManyMessageVoice(String url, long second) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(),"正在发送...");
        // 1 秒后再去请求数据
        ThreadManager.postDelayed(() -> {
            if(LifeCycleUtil.isFinishing(this)){
                return;
            }
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.randSendUser(new ReqCallback<UserCheckBean>() {
                @Override
                public void onSuccess(UserCheckBean userCheckBean) {
                    if (url == null || second == 0 || sayhellowId.size() == 0) {
                        LoadDialog.hideLoadDialog();
                        finish();
                        return;
                    }
                    for (int i = 0; i < sayhellowId.size(); i++) {
                        MessageVoiceBean messageVoiceBean = new MessageVoiceBean();
                        messageVoiceBean.setDuration(second);
                        messageVoiceBean.setFilePath(url);
                        messageVoiceBean.setTarget_id(sayhellowId.get(i));
                        messageVoiceBean.setFilePath("");
                        // The timestamp is in whole seconds: 1,234,567,890,123 ms becomes
                        // 1,234,567,890.
                        messageVoiceBean.setTimestamp(System.currentTimeMillis() / 1000);

                        // The url, duration and target id travel in CustomVoiceInfo, which is
                        // wrapped in a CustomMessage of type "1" for each recipient.
                        CustomVoiceInfo customVoiceInfo = new CustomVoiceInfo(url,second,"null",sayhellowId.get(i));
                        CustomMessage customMessage = new CustomMessage(customVoiceInfo,"1");
                        SendMessage.getInstance().sendCustomVoiceMsgNoCheckEx(customMessage,messageVoiceBean);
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
     * Ignored once the activity is finishing. NONE and PLAYING show the duration as "N秒" together
     * with the re-record and save controls; RECORDING and READY hide those controls and show
     * "00:00 | 60". The sound-wave view runs only in RECORDING and PLAYING.
     */
    private void setStatus(int status) {
        if(LifeCycleUtil.isFinishing(this)){
            return;
        }
        nowStatus = status;
        switch (nowStatus) {
            case STATUS_NONE: //初始状态，是播放完毕也是这个状态
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音完成");
                hintText.setTextColor(0xff999999);

                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);

                playIcon.setImageResource(R.drawable.recording_voice_icon2);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end(); //结束声波
                break;
            case STATUS_RECORDING: //录音中
                timeTv.setText("00:00" +" | "+ MAX_TIME);
                hintText.setText("语音录制中...");
                hintText.setTextColor(0xfff7b500);
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.recording_voice_icon6);
                //开始动画
                animateBgView.start(0);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            case STATUS_PLAYING: //播放中
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音试听");
                hintText.setTextColor(0xff999999);
                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.recording_voice_icon5);
                //开始动画
                animateBgView.start(0);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            case STATUS_READY:
                timeTv.setText("00:00" +" | "+ MAX_TIME);
                hintText.setText("点击录制");
                hintText.setTextColor(0xff999999);
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.recording_voice_icon4);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end(); //结束声波
                break;
        }
    }


    /**
     * Taps within 300ms of the previous one are dropped. Taps on the play icon are handled
     * according to nowStatus, so the same icon starts recording, stops it, plays and stops
     * playback.
     */
    public void onViewClicked(View view) {
        if (FastClickUtil.isFastClick(300)) return;
        switch (view.getId()) {
            case R.id.play_icon:
                switch (nowStatus) {
                    case STATUS_NONE: //点击试听
                        playVoice();
                        setStatus(STATUS_PLAYING);
                        break;
                    case STATUS_READY: //开始录制
                        setStatus(STATUS_RECORDING);
                        startRecording();
                        break;
                    case STATUS_RECORDING: //结束录制
                        // Under MIN_TIME, endRecording returns early, so the status stays
                        // RECORDING and the timer keeps counting.
                        endRecording();
                        break;
                    case STATUS_PLAYING: //停止播放
                        stopVoice();
                        setStatus(STATUS_NONE);
                        break;
                }
                break;
            case R.id.left_text:
            // Returns to READY without deleting the file at voicePath, so the save button still
            // finds a file until a new recording replaces it.
            case R.id.left_icon: //重新录制
                stopVoice();
                setStatus(STATUS_READY);
                break;
            case R.id.right_text:
            case R.id.right_icon:
                // A local recording is uploaded; without one, the permission flow runs and
                // switches the panels.
                if (new File(voicePath).exists()) {
                    upVoice();
                } else {
                    showRecordingVoiceDialog();
                }
                break;
            // Switches to the recorder panel in voice mode, hiding the grid, the suggestion list
            // and the switch button.
            case R.id.tv_word_change:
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
            case R.id.linearLayout:
                // Voice mode is blocked while a call is in progress; isCallingAndShowToast also
                // shows the message.
                if (CallManager.isCallingAndShowToast()) return;
                showRecordingVoiceDialog();
                break;
            // Back to text mode: shows the grid, updates the switch button to match whether a
            // voice url is saved, releases recording resources and resets the recorder status.
            case R.id.linearLayout2:
                linearLayout.setSelected(false);
                linearLayout2.setSelected(true);
                mRecyclerView.setVisibility(View.VISIBLE);
                clRecord.setVisibility(View.GONE);
                setWordViewChange(TextUtils.isEmpty(UserSession.getVoiceUrl()));
                recycle();
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) {
                    setStatus(STATUS_READY);
                } else {
                    setStatus(nowStatus);
                }
                break;
        }
    }

    /**
     * Requests RECORD_AUDIO, with explanation texts. In OnOpen, with no saved voice, it toggles
     * between the text views and the recorder panel. With a saved voice, it only switches back
     * from the recorder panel to the grid and shows the switch button. Cancel and close do
     * nothing.
     */
    private void showRecordingVoiceDialog() {
        PermissionUtil.requestPermission(PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO), this, "同意使用录音权限后，才能正常使用语音签名功能", "需要同意使用内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnOpen() {
                linearLayout.setSelected(true);
                linearLayout2.setSelected(false);
                if (TextUtils.isEmpty(UserSession.getVoiceUrl())) { //首次进入
                    if (
                            mRecyclerView.getVisibility() == View.VISIBLE ||
                                    recommendWrap.getVisibility() == View.VISIBLE
                    ) { //当前文字招呼语界面
                        mRecyclerView.setVisibility(View.GONE);
                        clRecord.setVisibility(View.VISIBLE);
                    } else {//当前录音界面
                        mRecyclerView.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                    }
                    tvWordChange.setVisibility(View.GONE);
                } else { //曾经录制过
                    if (mRecyclerView.getVisibility() == View.GONE) {//录音界面  //非文字界面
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

    /**
     * Stops the shared player; the true argument is passed unchanged to MediaPlayerAudioUtils.
     */
    private void stopVoice() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    /**
     * Stops any current playback first. isOld chooses the uploaded oldUrl; otherwise the local
     * file is played. On completion the status returns to NONE.
     */
    private void playVoice() {
        stopVoice();
        if (isOld && oldUrl != null) {
            MediaPlayerAudioUtils.getInstance().play(oldUrl, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    setStatus(STATUS_NONE);
                }
            });
        } else {
            MediaPlayerAudioUtils.getInstance().play(new File(voicePath), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    setStatus(STATUS_NONE);
                }
            });
        }
    }

    /**
     * Rejects clips shorter than MIN_TIME, for example a 3-second clip, with a toast. If no file
     * is found at voicePath, it returns silently.
     */
    private void upVoice() {
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        File audioFile = null;
        if (!StringUtil.isEmpty(voicePath)) {
            audioFile = FileUtil.getFileByPath(voicePath);
        }
        if (audioFile != null) {
            uploadAudio(audioFile);
        }
    }

    /**
     * Uploads the mp3 and passes the location of the first result on. On failure only the loading
     * dialog is closed, and the dialog stays open until the later call finishes.
     */
    private void uploadAudio(File audioFile) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(),"正在保存录音...");
        FileUploadService fileUpload = new FileUploadService();
        fileUpload.uploadFile(audioFile, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> uploadFileBeans) {
                uploadAudioSuccess(uploadFileBeans.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
            }
        });
    }

    /**
     * Registers the url and duration with the user profile. On success they are saved locally with
     * status "0", the under-review label is shown, and recycle releases the recorder and player.
     */
    private void uploadAudioSuccess(String url) {
        UserService.getInstance().userSound(url, String.valueOf(nowTime), new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                //保存在本地
                UserSession.saveVoiceUrl(url);
                UserSession.saveVoiceDuration(String.valueOf(nowTime));
                UserSession.saveVoiceStatus("0");
                ToastUtil.showShortToastCenter("保存成功");
                LoadDialog.hideLoadDialog();
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("(审核中)");
                recycle();//释放录音播放资源
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }


    /**
     * Ignores the call while a recording is active. Otherwise it starts a new session, resets the
     * count and creates only the immediate parent folder if needed. It then starts the Mp3Recorder
     * and a pooled timer thread. An IOException from the recorder returns the panel to READY.
     */
    private void startRecording() {
        if (isRun) { //正在录制则停止操作
            return;
        }
        isRun = true;
        final int session = ++recordSession;
        nowTime = 0;
        File file = new File(voicePath);
        if (!file.exists()) {
            boolean mkdir = file.getParentFile().mkdir();
            Log.d("23333333333333333", "startRecording: " + mkdir);
            file = new File(voicePath);
        }
        mRecorder = new Mp3Recorder();
        try {
            mRecorder.startRecording(file.getParentFile().getPath(), file.getName());
            ThreadManager.getLongPool().execute(() -> {
                // Each pass sleeps one second, then ends if the activity is finishing, recording
                // has stopped, or a newer session has started.
                while (isRun) {
                    if(LifeCycleUtil.isFinishing(this)){
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isRun) {
                        if(LifeCycleUtil.isFinishing(this)){
                            return;
                        }
                    }
                    if (!isRun || session != recordSession) {
                        return;
                    } else {
                        nowTime++;
                        Log.d("startRecording", "startRecording: " + nowTime + isRun);
                        // At 60 seconds, endRecording is posted to the UI thread; since 60 ≥
                        // MIN_TIME, it always stops the recorder.
                        if (nowTime == MAX_TIME) {
                            ThreadManager.runOnUiThread(() -> endRecording());
                            return;
                        } else {
                            ThreadManager.runOnUiThread(() -> {
                                // isRun is checked again on the UI thread because endRecording may
                                // have run between the post and this block. The label is
                                // zero-padded: 7 gives "00:07 | 60" and 12 gives "00:12 | 60".
                                if (isRun) { //双重验证是否还在继续执行
                                    if(LifeCycleUtil.isFinishing(this)){
                                        return;
                                    }
                                    if (timeTv != null) {
                                        String str = "00:" +(nowTime > 9 ? String.valueOf(nowTime):("0"+ nowTime))+ " | " + MAX_TIME;
                                        timeTv.setText(str);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            isRun = false;
            setStatus(STATUS_READY);
        }
    }

    /**
     * Under MIN_TIME it only shows a toast, leaving isRun true and the recorder running. Otherwise
     * it marks the clip as new, stops the timer and recorder, and moves to NONE; an exception is
     * logged and the status is left unchanged.
     */
    private void endRecording() {
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        try {
            isOld = false; //标记开始录制了新录音
            isRun = false;
            mRecorder.stopRecording();
            setStatus(STATUS_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the wave animation, the timer loop, the recorder and playback without changing
     * nowStatus; every caller sets the status afterwards, except onDestroy and uploadAudioSuccess.
     */
    private void recycle() {

        if (animateBgView != null) {
            animateBgView.end();
        }
        isRun = false; //结束计时器
        if (mRecorder != null) {
            mRecorder.stopRecording();
        }

        stopVoice();
    }

    /**
     * With true, it shows the prompt to record and hides the voice/text switch; with false, it
     * shows the one-tap voice prompt and the switch.
     */
    private void setWordViewChange(boolean isFirst) {
        if (isFirst) {//首次设置
            tvAudio.setText("录制语音打招呼，可以提高你的魅力哦~");
            tvWordChange.setVisibility(View.GONE);
        } else {
            tvAudio.setText("发送一键语音打招呼~");
            tvWordChange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases recording and playback. It posts UploadAppStatusEvent when the user's sex is "2"
     * and the auto-call switch is open, then shows any pending app dialog from
     * AppDialogShowHelper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        recycle();//释放资源
        if ("2".equals(UserSession.getUserSex()) && UserLoginHelper.isOpenFateAutoCallSwitchBt()) {
            EventBus.getDefault().post(new UploadAppStatusEvent("", "true"));
        }

        if (AppDialogShowHelper.getWindowBean() != null) {
            AppDialogShowHelper.getWindows(this, AppDialogShowHelper.getWindowBean().getNext_step(), AppDialogShowHelper.getWindowBean().getNext_req_time());
        }
    }

    /**
     * Grid adapter for one batch of users, using the item_randsenduser layout.
     */
    public class RandSendUserViewHolder extends BaseQuickAdapter<RandSendUserBean.DataBean, BaseViewHolder> {

        public RandSendUserViewHolder() {
            super(R.layout.item_randsenduser);
        }

        @Override
        protected void convert(BaseViewHolder holder, RandSendUserBean.DataBean bean) {
            // Cell side = (screen width − 98dp) / 3; for example, 1080px at density 3 gives (1080
            // − 294) / 3 = 262px, with 4dp margins above and below.
            int size = (DimenUtil.getScreenWidth(RandSendUserActivity2.this) - DimenUtil.dp2px(RandSendUserActivity2.this, 98)) / 3;

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.topMargin = DimenUtil.dp2px(RandSendUserActivity2.this, 4);
            layoutParams.bottomMargin = DimenUtil.dp2px(RandSendUserActivity2.this, 4);
            layoutParams.gravity = Gravity.CENTER;
            holder.getView(R.id.item_recommend_layout).setLayoutParams(layoutParams);

            // The avatar is loaded only when a URL is present; the Glide helper method is chosen
            // by whether SELF_SEX is "2".
            if (!StringUtil.isEmpty(bean.getSmallheadpho())) {
                if (AppConstants.SELF_SEX.equals("2")) {
                    GlideLoadUtil.getInstance().glideManDefaultActivity(RandSendUserActivity2.this, bean.getSmallheadpho(), holder.getView(R.id.riv_headpho));
                } else {
                    GlideLoadUtil.getInstance().glideGirlDefaultActivity(RandSendUserActivity2.this, bean.getSmallheadpho(), holder.getView(R.id.riv_headpho));
                }
            }
        }
    }
}
