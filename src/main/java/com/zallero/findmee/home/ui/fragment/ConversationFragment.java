/*
 * Hosts the message area as a ViewPager of child fragments built from the "messagemenu" entries of
 * the SysParamBean passed to newInstance. With several entries it builds one session list per
 * "message" entry, with a tab each, and keeps tabs and pages in step both ways. With one entry it
 * shows a single title and a session or friend list. On becoming visible it posts a
 * SendGiftsEvent.StopEvent, then again 2 s later if still visible, using a Timer that onDestroy
 * cancels. Separately, initView shows a saved popup after 3 s.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.entity.TabEntity;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.personal.model.AllPopup;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends BaseFragment {

    private final String TAG = this.getClass().getSimpleName();
    private int mCurrentItem = 0;
    public static final String BUNDLE_TITLE = "title";
    CommonTabLayout switchMultiButton;
    ViewPager viewPager;
    TextView singletitle;
    private List<Fragment> fragments = new ArrayList<>();
    List<SysParamBean.MenuBean> messagemenu = new ArrayList<>();

    SysParamBean sysParamBean = new SysParamBean();
    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
    Unbinder unbinder;

    /**
     * initView reads the arguments set here, so the fragment must be created through this factory.
     */
    public static ConversationFragment newInstance(SysParamBean sysParamBean) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, sysParamBean);
        ConversationFragment fragment = new ConversationFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        // Reads the popup JSON cached under "popup_info" and parses it before scheduling, so the
        // task only sees the parsed bean.
        SPUtil spUtil = new SPUtil("popup_info");
        String popup = spUtil.getString("popup", null);
        SettingService settingService = new SettingService();
        AllPopup.DataBean dataBean = settingService.parseAllPopupBean(popup);
        // A new one-shot Timer per initView; the task runs on that Timer's thread after 3000 ms,
        // and LifeCycleUtil.isAttach skips the popup once the fragment is no longer attached.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataBean != null && dataBean.getMsg_list() != null && LifeCycleUtil.isAttach(ConversationFragment.this)) {
                    AllPopup.DataBean.MsgListBean m = dataBean.getMsg_list();
                    SettingService.showPopup(getActivity(), m.getUrl(), m.getTime());
                }
            }
        }, 3000);

        sysParamBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (sysParamBean != null && sysParamBean.messagemenu != null) {
            messagemenu = sysParamBean.messagemenu;
            // Only "message" entries become pages and tabs here, so tab index matches page index;
            // other entry types are skipped. The title uses the first entry whatever its type.
            if (messagemenu.size() != 0 && messagemenu.size() > 1) {
                for (SysParamBean.MenuBean bean : messagemenu) {
                    if (bean.type.equals("message")) {
                        fragments.add(SessionListFragment.newInstance(bean, sysParamBean));
                        tabEntitys.add(new TabEntity(bean.titlename, 0, 0));
                    }
                }
                singletitle.setText(messagemenu.get(0).titlename);
                switchMultiButton.setTabData(tabEntitys);
                switchMultiButton.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mCurrentItem = position;
                        viewPager.setCurrentItem(mCurrentItem, true);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            } else if (messagemenu.size() == 1) {
                singletitle.setVisibility(View.VISIBLE);
                switchMultiButton.setVisibility(View.GONE);
                singletitle.setText(messagemenu.get(0).titlename);
                if (messagemenu.get(0).type.equals("message"))
                    fragments.add(SessionListFragment.newInstance(messagemenu.get(0), sysParamBean));
                if (messagemenu.get(0).type.equals("fried"))
                    fragments.add(FriendListFragment.newInstance(messagemenu.get(0)));
            }
            // Adapter and listener are set up in both branches; with an empty or null menu the
            // pager is left without an adapter.
            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(fragmentPagerAdapter);
            // 设置viewpager加载界面数量，默认加载1个界面
            viewPager.setOffscreenPageLimit(4);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping moves the tab, and onTabSelect moves the pager, so both stay on the
                    // same index.
                    mCurrentItem = position;
                    switchMultiButton.setCurrentTab(mCurrentItem);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Runs in both branches, so the tab layout always ends up invisible, which replaces
            // the GONE set for a single entry.
            switchMultiButton.setVisibility(View.INVISIBLE);
        }
    }

    // fragment 可见性变化回调
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Posts the stop event at once, then schedules a second post in 2000 ms.
        if (isVisibleToUser) {
            Log.e("ppppppppppp", "consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            // 同一个 TimerTask 不能重复调度，每次使用新的任务
            timerTask = newStopTask();
            timer.schedule(timerTask, 2000);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Shared by every visibility change; after onDestroy cancels it, scheduling on it would throw
     * IllegalStateException.
     */
    Timer timer = new Timer();
    TimerTask timerTask = newStopTask();

    private TimerTask newStopTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Checks visibility again when the timer fires, so leaving the page within 2 s
                // cancels the second stop event.
                if (ConversationFragment.this.getUserVisibleHint())
                    EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }
        };
    }


    @Override
    protected void initData() {
        if (switchMultiButton != null && switchMultiButton.getTabCount() > 0) {//避免tab没有引起的异常
            Log.e(TAG, "initData: " + switchMultiButton.getTabCount());
            switchMultiButton.setCurrentTab(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported as a pair under the same class name in onResume and
        // onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshUnReadEvent refreshUnReadEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || isHidden()) {
            } else {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is checked first because registering the same subscriber twice makes
        // EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the visibility timer and any pending stop task; the popup Timer from initView is
        // separate.
        timer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super.onCreateView returns, and initView uses the fields
        // bound here.
        unbinder = ButterKnife.bind(this, v);
        KLog.d("BASEFRAGMENT-----------ConversationFragment--------onCreate");
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        KLog.d("BASEFRAGMENT-----------ConversationFragment--------onDestroyView");

    }
}
