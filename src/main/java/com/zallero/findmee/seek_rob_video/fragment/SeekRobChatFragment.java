/*
 * Hosts a tab strip whose tabs swap child fragments inside one frame, with labels and tab count
 * set by AppConstants.SELF_SEX. When SELF_SEX is "1", isSeek is true and there are two tabs;
 * otherwise there are three and the release button is wired up. Each tab change goes through
 * switchFragment, sets the static isShowVideo and isShowRobAnim flags and posts EventBus events
 * for other screens. initView must run after the fragment is created through newInstance, because
 * initSetData reads the parcelled SysParamBean. A ShowFirstEvent sends the screen back to the
 * first tab.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.CustomClickListener;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.AddSVActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.seek_rob_video.SeekRobApi;
import com.zallero.findmee.seek_rob_video.bean.RefreshCategoryListBean;
import com.zallero.findmee.seek_rob_video.event.BottomTabEvent;
import com.zallero.findmee.seek_rob_video.event.RobChatEvent;
import com.zallero.findmee.seek_rob_video.event.ShowFirstEvent;
import com.zallero.findmee.seek_rob_video.widget.ScaleTabLayout2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求聊主页
 */
public class SeekRobChatFragment extends MichatBaseFragment {
    /**
     * These fields are package-private so that SeekRobChatFragment_ViewBinding can assign them
     * before initView uses them.
     */
    ScaleTabLayout2 scaleTabLayout;
    FrameLayout frameLayout;
    Space space;
    ImageView ivRelease;
    TextView tv_seek_rob_info;
    private SysParamBean sysParamBean;
    /**
     * true:求聊
     * false:抢聊
     */
    private boolean isSeek = "1".equals(AppConstants.SELF_SEX);
    /**
     * Each tag is used both to find an existing child fragment and to decide which child to
     * create.
     */
    private static final String TAG_FRAGMENT1 = "fragment1";
    private static final String TAG_FRAGMENT2 = "fragment2";
    private static final String TAG_FRAGMENT3 = "fragment3";
    /**
     * Static flags shared across instances and set by the tab listener: isShowVideo is true only
     * on tab 1, and isShowRobAnim is true only on tab 0.
     */
    public static boolean isShowVideo = false;
    public static boolean isShowRobAnim=true;
    /**
     * Stores the bean under the key "sysParamBean", which initSetData reads back; without this
     * call, getArguments would be null there.
     */
    public static SeekRobChatFragment newInstance(SysParamBean sysParamBean) {
        Bundle args = new Bundle();
        SeekRobChatFragment fragment = new SeekRobChatFragment();
        args.putParcelable("sysParamBean", sysParamBean);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentView() {
        return R.layout.fragment_seek_rob_chat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registration is paired with unregister in onDestroy and lets onEventBus receive
        // ShowFirstEvent.
        EventBus.getDefault().register(this);
        tv_seek_rob_info.setOnClickListener(v -> {
            Intent intent= new Intent(getActivity(), WebActivity.class);
            Bundle bundle = new Bundle();
            // Opens the rules page from SeekRobApi in WebActivity with an empty title.
            bundle.putString("URI", SeekRobApi.getInstance().rule());
            bundle.putString("title", "");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        initSetData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initSetData(){
        sysParamBean = getArguments().getParcelable("sysParamBean");
        List<String> list = new ArrayList<>();
        tv_seek_rob_info.setVisibility(View.VISIBLE);

        // The link label follows SELF_SEX directly, using the same test that set isSeek.
        if ("1".equals(AppConstants.SELF_SEX)) {
            tv_seek_rob_info.setText("了解求聊");
        } else {
            tv_seek_rob_info.setText("了解抢聊");
        }
        // Seek mode gets two titles and hides the release button; the other mode gets a third tab
        // and sets up the release button's click handler.
        if (isSeek) {
            list.add("求聊");
            list.add("视频聊");
            ivRelease.setVisibility(View.GONE);
        } else {
            list.add("抢聊");
            list.add("视频聊");
            list.add("我的");
            setRobData();
        }
        scaleTabLayout.setTitleList(list);
        scaleTabLayout.setDefaultSelectPosition(0);
        // Positions map to tags 0 to fragment1, 1 to fragment2 and 2 to fragment3, so case 2 can
        // only be reached in the three-tab layout.
        scaleTabLayout.addOnScaleTabSelectedListener((last, curr) -> {
            switch (curr) {
                case 0:
                    switchFragment(TAG_FRAGMENT1);
                    ivRelease.setVisibility(View.INVISIBLE);
                    tv_seek_rob_info.setVisibility(View.VISIBLE);
                    isShowVideo = false;
                    isShowRobAnim=true;
                    EventBus.getDefault().post(new BottomTabEvent(false));
                    EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
                    MiChatApplication.getContext().setDate("videoChoose",false);
                    // The RefreshCategoryListBean is posted sticky, so a subscriber that registers
                    // later still receives the latest one.
                    if (UserSession.getUserSex().equals("1")){
                        EventBus.getDefault().postSticky(new RefreshCategoryListBean());
                    }

                    break;
                case 1:
                    switchFragment(TAG_FRAGMENT2);
                    if (UserSession.getUserSex().equals("2")){
                        ivRelease.setVisibility(View.VISIBLE);
                    }
                    tv_seek_rob_info.setVisibility(View.GONE);
                    isShowVideo = true;
                    isShowRobAnim=false;
                    EventBus.getDefault().post(new BottomTabEvent(true));
                    EventBus.getDefault().post(new SendGiftsEvent.PlayEvent("-1"));
                    MiChatApplication.getContext().setDate("videoChoose", true);
                    break;
                case 2:
                    switchFragment(TAG_FRAGMENT3);
                    ivRelease.setVisibility(View.VISIBLE);
                    tv_seek_rob_info.setVisibility(View.GONE);
                    isShowVideo = false;
                    isShowRobAnim=false;
                    EventBus.getDefault().post(new BottomTabEvent(false));
                    EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
                    MiChatApplication.getContext().setDate("videoChoose",false);
                    break;

            }
        });
        // Adds the first-tab child so the frame holds content that matches the default position 0.
        switchFragment(TAG_FRAGMENT1);
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Hides every child in one transaction, then adds the tagged fragment on first use or shows
     * the existing one. For example, the first switch to "fragment2" hides fragment1, finds no
     * "fragment2" and adds a new SVFragment2; switching back finds fragment1 by its tag and shows
     * it.
     */
    private void switchFragment(String name) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = manager.findFragmentByTag(name);
        if (fragment == null) {
            Fragment frg = null;
            if (TAG_FRAGMENT1.equals(name)) {
                // The first-tab child type depends on isSeek and is fixed once it has been added.
                if (isSeek) {
                    frg = new SeekChatFragment();
                } else {
                    frg = new RobChatFragment();
                }
                space.setVisibility(View.VISIBLE);


            } else if (TAG_FRAGMENT2.equals(name)) {
                space.setVisibility(View.GONE);
                EventBus.getDefault().post(new RobChatEvent(false));
                // Reads entry 0 of video_list_config, so that list must have at least one entry
                // when the video tab is first opened.
                frg = SVFragment2.newInstance(sysParamBean.video_list_config.get(0).getTab(),"0","",0);


            }else if (TAG_FRAGMENT3.equals(name)){
                space.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RobChatEvent(false));
                frg= ShortVedioGirlFragment2.newInstance("","");
            }
            // frg stays null only for an unknown tag, and then nothing is added.
            if (frg!=null){
                transaction.add(frameLayout.getId(), frg, name);
            }

        } else {
            // Re-shown fragments post gift play or stop events, and only fragment1 posts
            // RobChatEvent(true); creating fragment1 for the first time posts no RobChatEvent.
            if (TAG_FRAGMENT2.equals(name)) {
                space.setVisibility(View.GONE);
                EventBus.getDefault().post(new SendGiftsEvent.PlayEvent("-1"));
            } else {
                if (TAG_FRAGMENT1.equals(name)){
                    EventBus.getDefault().post(new RobChatEvent(true));
                }else{
                    EventBus.getDefault().post(new RobChatEvent(false));
                }

                // INVISIBLE hides the space but keeps its room in the layout, unlike GONE on the
                // video tab.
                space.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }
            transaction.show(fragment);
        }

        try {
            // commitAllowingStateLoss lets the switch go through even after the state has been
            // saved, but the change may be lost on restore; any exception is only printed.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRobData(){

        // Opens AddSVActivity unless CallManager reports an ongoing call.
        ivRelease.setOnClickListener(new CustomClickListener(){

            @Override
            protected void onSingleClick(View view) {
                if (CallManager.isCallingAndShowToast()) {
                    /* 当前有通话在进行... */
                    return;
                }
                startActivity(new Intent(getActivity(), AddSVActivity.class));
            }
        });

    }
    /**
     * Runs on the main thread; when isIsopen is true it resets the tab text colours, selects tab 0
     * and shows the first child.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ShowFirstEvent showFirstEvent){
        if (showFirstEvent.isIsopen()) {
            scaleTabLayout.setMyTextColor(R.color.black, R.color.black);
            scaleTabLayout.selectPosition(0);
            switchFragment(TAG_FRAGMENT1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
