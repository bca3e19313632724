/*
 * Hosts the trends page: a scaled tab strip over a pager of trend-list pages built from the menu
 * in the arguments, a horizontal love-story strip filled from lover lists posted on the event bus,
 * and a publish button. Views are bound in onCreateView, and initView then builds the tabs, pages
 * and listeners. The tab strip and the pager keep each other in step through their listeners. The
 * fragment registers on the event bus in both onCreate and onCreateView and unregisters in
 * onDestroyView and onDestroy, checking first each time. A shared timer is created on demand when
 * the page becomes visible and is cancelled when the view is destroyed; it reposts a stop event
 * two seconds after each visible hint.
 */
package com.zallero.findmee.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.Lover;
import com.zallero.findmee.personal.model.AllPopup;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.activity.LoveStoryActivity;
import com.zallero.findmee.personal.ui.activity.LoveStoryDetailActivity;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.mm.framework.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HallTrendsFragment extends BaseFragment {

    public static final String BUNDLE_TITLE = "title";

    /**
     * True from onViewCreated until onDestroyView.
     */
    boolean isViewPrepare = false;

    /**
     * These three views are filled by the view binding in onCreateView and set back to null on
     * unbind, so they can only be used between onCreateView and onDestroyView.
     */
    ScaleTabLayout mScaleTabLayout;

    ViewPager viewPager;

    ImageView ivTrendPublish;

    /**
     * Replaced in initView by the menu read from the arguments, which may be null.
     */
    private SysParamBean.MenuBean menuBean = new SysParamBean.MenuBean();

    private FragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Pages in tab order: page i here belongs to title i in the tab strip and to item i in the
     * pager.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static HallTrendsFragment newInstance(SysParamBean.MenuBean menuBean) {

        Bundle args = new Bundle();

        // The menu is stored as a parcelable under BUNDLE_TITLE so that initView can read it back,
        // including when the system recreates the fragment from its saved arguments.
        args.putParcelable(BUNDLE_TITLE, menuBean);
        HallTrendsFragment fragment = new HallTrendsFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_hall_trends;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible, a stop event is posted at once and again two seconds later. The
        // timer is recreated if onDestroyView has cancelled and cleared it, because a cancelled
        // Timer rejects new tasks.
        if (isVisibleToUser) {
            Log.e("ppppppppppp", "consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            if (timer == null)
                timer = new Timer();
            // A fresh wrapper is scheduled on each call because a TimerTask instance can be
            // scheduled only once; the shared timerTask is only run through it.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerTask.run();
                }
            }, 2000);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initView() {
        // If no popup entry is cached, popupBean may be null; the task below checks for that.
        String popupStr = new SPUtil("popup_info").getString("popup", null);
        AllPopup.DataBean popupBean = new SettingService().parseAllPopupBean(popupStr);
        // Three seconds later, on the timer thread, this shows the blog popup if the cached
        // settings hold one. The attach check means getActivity() is not used once the fragment
        // has left its activity.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (popupBean != null && popupBean.getBlog() != null) {
                    if (!LifeCycleUtil.isAttach(HallTrendsFragment.this)) {
                        return;
                    }
                    AllPopup.DataBean.BlogBean blogBean = popupBean.getBlog();
                    SettingService.showPopup(getActivity(), blogBean.getUrl(), blogBean.getTime());
                }
            }
        }, 3 * 1000);
        menuBean = getArguments().getParcelable(BUNDLE_TITLE);
        // With no menu in the arguments, the method returns here, so the tabs, pager, love-story
        // strip and publish button are never set up.
        if (menuBean == null)
            return;
        List<String> mTitles = new ArrayList<>();
        // Each submenu gives one title and one page: type "follow" gets the follow list, and any
        // other type gets a trend list for that type. For example, submenus of types "recomm" and
        // "follow" give pages [list(recomm), follow list].
        if (menuBean.summenu != null && menuBean.summenu.size() != 0) {
            for (SysParamBean.MenuBean.SumMenu menu : menuBean.summenu) {
                mTitles.add(menu.name);
                if ("follow".equals(menu.type)) {
                    fragments.add(new TrendsListFollowFragment());
                } else {
                    fragments.add(TrendsListFragment.newInstance(menu.type));
                }
            }
        } else {
            // With no submenus, three fixed tabs are used, in the same order as their pages: the
            // recomm list, the new list and the follow list.
            mTitles.add("推荐");
            mTitles.add("最新");
            mTitles.add("关注");
            fragments.add(TrendsListFragment.newInstance("recomm"));
            fragments.add(TrendsListFragment.newInstance("new"));
            fragments.add(new TrendsListFollowFragment());
        }

        mScaleTabLayout.setTitleList(mTitles);
        mScaleTabLayout.setDefaultSelectPosition(0);
        // A tap logs an analytics event with the tab's title and index, then moves the pager with
        // animation. The position indexes the same mTitles list that the strip shows.
        mScaleTabLayout.addOnScaleTabSelectedListener((oldPosition, position) -> {
            HashMap<String, String> paramsMap = UmengMobClickAgent.newHashMap("tab_title", mTitles.get(position));
            paramsMap.put("tab_index", String.valueOf(position));
            UmengMobClickAgent.getInstance().OnEvent("dynamic_tab", paramsMap);
            viewPager.setCurrentItem(position, true);
        });

        // The child fragment manager ties the pages to this fragment's lifecycle.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes move the tab selection, which completes the two-way sync with the tab
                // listener above.
                mScaleTabLayout.selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        RecyclerView rcLoveStory = findViewById(R.id.rc_love_story);
        rcLoveStory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        loveStoryAdapter = new LoveStoryAdapter();
        // Opens the detail screen for the tapped lover, passing the left user id, the story id and
        // the image size.
        loveStoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Lover lover = loveStoryAdapter.getData().get(position);
            Intent intent = new Intent(getContext(), LoveStoryDetailActivity.class);
            intent.putExtra("user_id", lover.getL_userid());
            intent.putExtra("id", lover.getId());
            intent.putExtra("image_width", lover.getImageWidth());
            intent.putExtra("image_height", lover.getImageHeight());
            startActivity(intent);
        });
        rcLoveStory.setAdapter(loveStoryAdapter);
        // Tapping the section header opens the full love-story list.
        findViewById(R.id.ll_love_story).setOnClickListener(v -> startActivity(new Intent(getContext(), LoveStoryActivity.class)));


        // Publishing stops while a call is active (the helper shows a toast) or when the user is
        // not logged in. Otherwise it opens the add-trends screen, which requires the host context
        // to be an Activity.
        ivTrendPublish.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            UserIntentManager.navToAddTrendsActivity((Activity) getContext(), -1);
        });
    }

    /**
     * Created in initView; the lover subscriber relies on it existing by the time a list is
     * posted.
     */
    private LoveStoryAdapter loveStoryAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent isVisibleToUserEvent) {

    }

    /**
     * Runs on the main thread and replaces the strip's items with each posted list: old items are
     * cleared from the adapter's own list, then addData appends the new ones and notifies the
     * view. An empty list leaves the strip empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(List<Lover> lovers) {
        if (loveStoryAdapter.getData().size() != 0) {
            loveStoryAdapter.getData().clear();
        }
        loveStoryAdapter.addData(lovers);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepare = true;
    }

    /**
     * A new one is returned by each binding in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root from the base class, so the layout from getContentView must
        // contain the three bound ids or binding throws.
        unbinder = ButterKnife.bind(this, rootView);
        // Registration is checked first because onCreate also registers, and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Set to null after it is cancelled in onDestroyView and created again on the next visible
     * hint.
     */
    Timer timer = new Timer();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops posted lover lists from reaching the adapter while the views
        // are gone. Cancelling the timer drops any pending delayed stop post.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        unbinder.unbind();
        isViewPrepare = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers before super so events can arrive as soon as the fragment is created.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reposts the stop event only if the page is still marked visible when the delay ends.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (getUserVisibleHint()) {
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }
        }
    };

    /**
     * Binds each lover into item_love_story: both avatars are loaded through Glide, and the step
     * value picks one of four story icons.
     */
    private class LoveStoryAdapter extends BaseQuickAdapter<Lover, BaseViewHolder> {
        public LoveStoryAdapter() {
            super(R.layout.item_love_story);
        }

        @Override
        protected void convert(BaseViewHolder helper, Lover item) {
            ImageView iv_avatar_1 = helper.getView(R.id.iv_avatar_1);
            ImageView iv_avatar_2 = helper.getView(R.id.iv_avatar_2);
            ImageView iv_love_story = helper.getView(R.id.iv_love_story);
            GlideUtils.loadImageView(mContext, item.getL_headpho(), iv_avatar_1);
            GlideUtils.loadImageView(mContext, item.getR_headpho(), iv_avatar_2);
            // A step outside 1 to 4 sets no image, so a recycled view keeps the icon it showed
            // before.
            switch (item.getStep()) {
                case 1:
                    iv_love_story.setImageResource(R.drawable.icon_love_story_1);
                    break;
                case 2:
                    iv_love_story.setImageResource(R.drawable.icon_love_story_2);
                    break;
                case 3:
                    iv_love_story.setImageResource(R.drawable.icon_love_story_3);
                    break;
                case 4:
                    iv_love_story.setImageResource(R.drawable.icon_love_story_4);
                    break;
            }
        }
    }
}
