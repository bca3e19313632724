/*
 * Shows a stack of nearby-user cards that can be swiped, with a pulsing avatar overlay for the
 * first three seconds. initView starts the overlay animations, loads page one of the user list,
 * and registers the fling callbacks. A right swipe opens a chat with the removed card's user, and
 * nearing the end of the stack appends the next page. The top card, dataList.get(0), drives the
 * video and voice call buttons and the voice-memo playback. SwipeAdapter calls back into click()
 * to play that memo, and the isRemove flag decides between restarting and toggling playback.
 */
package com.zallero.findmee.home.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.SwipeAdapter;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.mm.framework.widget.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * View fields are package-visible because TanTanActivity_ViewBinding assigns them directly.
 */
public class TanTanActivity extends MichatBaseActivity implements SwipeAdapter.MediaPlayerLisenter {
    ImageView tantanBack;
    ImageView tanVideo;
    ImageView tanVoice;
    CircleImageView ring1;
    CircleImageView ring2;
    CircleImageView myhead;
    RelativeLayout animition;
    RelativeLayout tantanCards;
    SwipeFlingAdapterView swipe;
    ImageView tishi1;
    /**
     * Holds the user id of the card most recently removed from the stack, so the right-swipe
     * handler can open a chat with that user after the card is gone from dataList.
     */
    private String userid;
    private int count = 0;
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private HomeService homeService = new HomeService();
    /**
     * The page counter starts at 1 and is only ever increased, by getRefreshData1.
     */
    private int mPageNumber = 1;
    /**
     * This list is shared with SwipeAdapter; index 0 is always the card currently on top.
     */
    private List<UserlistInfo> dataList = new ArrayList<>();
    private SwipeAdapter swipeAdapter;
    //标记判断是否已显示首页提示图片
    public static boolean ifshow = true;

    OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
    /**
     * Lets a right swipe open the chat only once until the activity is restarted or resumed again.
     */
    private boolean flag = true;
    private boolean flag1=true;


    /**
     * Message 1 is posted once from initView with a 3000 ms delay; it hides the avatar overlay and
     * records in the static ifshow flag that the overlay has been shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                animition.setVisibility(View.GONE);
                ifshow = false;
            }
        }
    };

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tan_tan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The own avatar is loaded before the animations start, but asynchronously, so the overlay
        // may briefly show the layout's default image.
        addPersonalIcon();
        tishi1.setVisibility(View.VISIBLE);
        getRefreshData();
        playAnimation1(ring1);
        playAnimation(ring2);
        playRotation(myhead);
        // The 3000 ms delay is shorter than the ring animations, which run 21 times at 800 ms each
        // (about 16.8 s), so the overlay is hidden while they are still running.
        handler.sendEmptyMessageDelayed(1, 3000);
        swipe.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                // The clicked position indexes the shared dataList, which matches the adapter's
                // order because cards are only ever removed from the front.
                HomeIntentManager.navToOtherUserInfoActivity(TanTanActivity.this, dataList.get(itemPosition).userid);
            }
        });
    }

    /**
     * Fetches the signed-in user's profile and puts its head photo into the myhead view inside the
     * overlay; a failure leaves the default image.
     */
    private void addPersonalIcon() {
        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean model) {
                //头像
                GlideInstance.with(TanTanActivity.this).load(model.headpho).into((CircleImageView) animition.findViewById(R.id.myhead));
            }

            @Override
            public void onFail(int errCode, String errInfo) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Bound to the back button; it simply closes the screen.
     */
    public void onViewClicked() {
        finish();
    }


    /**
     * Loads the current page (1 on first use) and replaces dataList with it, creating a fresh
     * adapter. It also installs the fling listener, so it has to run before any swipe can happen.
     * An empty result shows a toast and leaves the stack as it was.
     */
    private void getRefreshData() {
        userlistReqParam.lasttime = 0;
        userlistReqParam.tab = "diandian";
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude = HomeActivity2.STR_LONGITUDE;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam model) {
                // Callbacks can arrive after the user has left the screen, so UI updates are
                // skipped once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                if (model.dataList != null && model.dataList.size() > 0) {
                    dataList.clear();
                    dataList.addAll(model.dataList);
                    swipeAdapter = new SwipeAdapter(TanTanActivity.this, dataList, TanTanActivity.this);
                    swipe.setAdapter(swipeAdapter);
                    swipeAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(TanTanActivity.this, getResourceString(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(int errCode, String errInfo) {
            }
        });
        swipe.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Removing the top card also hides the swipe hint and remembers its user id. It
                // sets isRemove so that the next audio click loads the new top card's memo instead
                // of resuming the old one.
                tishi1.setVisibility(View.GONE);
                userid = dataList.get(0).userid;
                dataList.remove(0);
                swipeAdapter.notifyDataSetChanged();
                isRemove = true;
            }

            @Override
            public void onLeftCardExit(Object dataObject) {

            }

            @Override
            public void onRightCardExit(Object dataObject) {
                    // flag stays false after the first navigation, so later right swipes do
                    // nothing until onResume sets it back to true.
                    if(flag){
                        //跳转聊天界面
                        infoReqparam.userid = userid;
                        // The top-unread helper is told about the user before the chat is opened.
                        GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid,null);
                        ChatIntentManager.navToMiChatActivity(TanTanActivity.this, infoReqparam);
                        flag=false;
                    }
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                Log.i("asdasdasd", itemsInAdapter + "");
                // More cards are requested only when exactly one card is left; for example, after
                // page 1's last-but-one card goes, page 2 is fetched and appended.
                if (itemsInAdapter == 1) {
                    // 加载更多
                    getRefreshData1();
                }
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
                View view = swipe.getSelectedView();
                // Negative progress means a left drag. A progress of -0.4 gives the nolike marker
                // alpha 0.4 and the callother marker 0, and +0.4 gives the reverse.
                view.findViewById(R.id.nolike).setAlpha(scrollProgressPercent < 0 ? -scrollProgressPercent : 0);
                view.findViewById(R.id.callother).setAlpha(scrollProgressPercent > 0 ? scrollProgressPercent : 0);
            }
        });
    }

    /**
     * Advances the page before the request, so successive calls ask for pages 2, 3 and so on.
     * Results are appended to dataList through the existing adapter rather than replacing the
     * list.
     */
    private void getRefreshData1() {
        userlistReqParam.lasttime = 0;
        userlistReqParam.tab = "diandian";
        userlistReqParam.page = ++mPageNumber;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude = HomeActivity2.STR_LONGITUDE;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam model) {
                if (isFinishing()) {
                    return;
                }
                if (model.dataList != null && model.dataList.size() > 0) {
                    dataList.addAll(model.dataList);
                    swipeAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(TanTanActivity.this, getResourceString(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(int errCode, String errInfo) {
            }
        });
    }

    public void onViewClicked(View view) {
        // Both call buttons act on the top card, so they are ignored when no cards are left.
        if (dataList.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tan_video:
                SendCallCustomParam sendCallCustomParam2 = new SendCallCustomParam();
                sendCallCustomParam2.userid = dataList.get(0).userid;
                sendCallCustomParam2.sex = dataList.get(0).gender;
                sendCallCustomParam2.headpho = dataList.get(0).headpho;
                sendCallCustomParam2.plutevalue = dataList.get(0).plutevalue;
                sendCallCustomParam2.nickname = dataList.get(0).nickname;

                // A normal call is refused with a centered toast while either floating speed-call
                // service is running.
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                } else {
                    // Only the top card's user id is passed to the call; 1001 with mode 1 is used
                    // for the video button, and 1000 with mode 2 for the voice button below.
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this,
                            1001, sendCallCustomParam2.userid, "userinfo", 1);
                }

                break;
            case R.id.tan_voice:
                SendCallCustomParam sendCallCustomParam1 = new SendCallCustomParam();
                sendCallCustomParam1.userid = dataList.get(0).userid;
                sendCallCustomParam1.sex = dataList.get(0).gender;
                sendCallCustomParam1.headpho = dataList.get(0).headpho;
                sendCallCustomParam1.plutevalue = dataList.get(0).plutevalue;
                sendCallCustomParam1.nickname = dataList.get(0).nickname;
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                } else {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this,
                            1000, sendCallCustomParam1.userid, "userinfo", 2);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-arms the right-swipe chat navigation when the user comes back from another screen.
        flag=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        flag=true;
    }

    /**
     * Pulses a ring outward to 1.2x while fading from 0.2 alpha to 0. All three animators repeat
     * 20 times, so the set plays 21 cycles of 800 ms, about 16.8 s.
     */
    public void playAnimation(View target) {
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.2f);
        objectAnimatorx.setInterpolator(new OvershootInterpolator());
        objectAnimatorx.setRepeatCount(20);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.2f);
        objectAnimatory.setRepeatCount(20);
        objectAnimatory.setInterpolator(new OvershootInterpolator());

        ObjectAnimator objectAnimatoralpha = ObjectAnimator.ofFloat(target, "alpha",
                0.2f, 0.15f, 0.1f, 0.05f, 0f);
        objectAnimatoralpha.setRepeatCount(20);
        objectAnimatoralpha.setInterpolator(new OvershootInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorx, objectAnimatory, objectAnimatoralpha);
        animatorSet.setDuration(800).start();

    }

    /**
     * Same pulse as playAnimation, but delayed by 200 ms so the two rings ripple one after the
     * other.
     */
    public void playAnimation1(View target) {
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.2f);
        objectAnimatorx.setInterpolator(new OvershootInterpolator());
        objectAnimatorx.setRepeatCount(20);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.2f);
        objectAnimatory.setRepeatCount(20);
        objectAnimatory.setInterpolator(new OvershootInterpolator());

        ObjectAnimator objectAnimatoralpha = ObjectAnimator.ofFloat(target, "alpha",
                0.2f, 0.15f, 0.1f, 0.05f, 0f);
        objectAnimatoralpha.setRepeatCount(20);
        objectAnimatoralpha.setInterpolator(new OvershootInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(200);
        animatorSet.playTogether(objectAnimatorx, objectAnimatory, objectAnimatoralpha);
        animatorSet.setDuration(800).start();
    }

    /**
     * Runs a single 800 ms shrink from 1.2x to normal size with an overshoot; despite its name, it
     * applies no rotation.
     */
    public void playRotation(View target){
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(target, "scaleX", 1.2f, 1f);
        objectAnimatorx.setInterpolator(new OvershootInterpolator());
        objectAnimatorx.setRepeatCount(0);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(target, "scaleY", 1.2f, 1f);
        objectAnimatory.setRepeatCount(0);
        objectAnimatory.setInterpolator(new OvershootInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorx, objectAnimatory);
        animatorSet.setDuration(800).start();
    }

    /**
     * The last player handed in by the adapter, kept so onStop can pause it.
     */
    private MediaPlayer mediaPlayers;

    /**
     * True initially and after each card removal, which makes the next click() load the current
     * top card's memo from scratch.
     */
    private boolean isRemove = true;

    /**
     * The animation from the last click(), stopped when a new memo starts or when the screen
     * stops.
     */
    private AnimationDrawable mLastDrawable;

    /**
     * SwipeAdapter's callback for the memo-play control. In fresh mode it resets the player and
     * plays the top card's memosound synchronously; otherwise the same click toggles between pause
     * and resume. isRemove is cleared even if loading fails, so a failed load is retried only
     * after the next removal.
     */
    @Override
    public void click(final View v, AnimationDrawable animationDrawable, MediaPlayer mediaPlayer) {
        mediaPlayers = mediaPlayer;
        if (isRemove) {//页面首次展示背景音乐进行播放
            if (mLastDrawable != null)
                mLastDrawable.stop();
            try {
                // reset() is needed before setDataSource, because the same player may already hold
                // a previous card's source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(dataList.get(0).memosound);
                mediaPlayer.prepare();
                mediaPlayer.start();
                animationDrawable.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            isRemove = false;
        } else {//页面第二次展示，继续播放上次背景音乐
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                animationDrawable.stop();
            } else {
                mediaPlayer.start();
                animationDrawable.start();
            }
        }
       mLastDrawable = animationDrawable;

        // The completion listener is replaced on every click and stops only the animation from
        // this call; the player itself just finishes.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer arg0) {
                animationDrawable.stop();
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        //页面不可见时暂停正在播放的语音
        if (mediaPlayers != null && mediaPlayers.isPlaying()) {
            mediaPlayers.pause();
            mLastDrawable.stop();
        }
    }
}
