/*
 * Hosts the message-center screen: a horizontal row of menu shortcuts, a scaling tab bar, and a
 * frame that shows one child fragment per tab. initView registers for EventBus events, builds the
 * menu from system parameters cached in shared preferences, fills the tab titles and sends each
 * tab selection to switchFragment, which hides every child fragment and shows or adds the one for
 * a tag. onResume reloads the cached parameters when needed and refreshes the hot-event red dot
 * and animation. The view fields are filled by the ButterKnife binding in onCreateView and
 * cleared, together with EventBus unregistration, in onDestroyView. While registered, events
 * update the friend red dot, redraw the menu or reset the screen to the message tab.
 */
package com.zallero.findmee.message_center.v4;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.CustomClickListener;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.fate_call.FateUnreadEvent;
import com.zallero.findmee.home.entity.RedPointBean;
import com.zallero.findmee.home.event.RefreshFriendEvent;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.message_center.v1.right.MyTrendMsgFragment;
import com.zallero.findmee.message_center.v1.right.ZifuFragment;
import com.zallero.findmee.message_center.v4.adapter.TopMenuAdapter;
import com.zallero.findmee.message_center.v4.right.CallRecordsFragment;
import com.zallero.findmee.message_center.v4.right.MyAccessFragmentV4;
import com.zallero.findmee.message_center.v3.left.ConversationFragment;
import com.zallero.findmee.message_center.v5.overseas.OverseasConversationFragment;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionListFragment extends MichatBaseFragment {

    /**
     * Filled by SessionListFragment_ViewBinding when onCreateView binds the root view, and set
     * back to null by unbind in onDestroyView.
     */
    FrameLayout frameLayout;
    RecyclerView topMenuRecyclerView;
    ScaleTabLayout scaleTabLayout;
    SVGAImageView ivHotEvent;
    CircleImageView civRed;
    HorizontalScrollView scrollView;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it must
     * have been set first.
     */
    Unbinder unbinder;

    /**
     * switchFragment maps each tag to one child fragment class and also uses the tag to find that
     * fragment again in the child fragment manager.
     */
    private static final String TAG_FRAGMENT1 = "fragment1";
    private static final String TAG_FRAGMENT2 = "fragment2";
    private static final String TAG_FRAGMENT3 = "fragment3";
    private static final String TAG_FRAGMENT4 = "fragment4";
    private static final String TAG_FRAGMENT5 = "fragment5";
    private static final String TAG_FRAGMENT6 = "fragment6";

    private TopMenuAdapter topMenuAdapter;
    /**
     * Parsed from the cached JSON and stays null when nothing is cached; its msg_list_top_tab list
     * feeds the top menu.
     */
    private SysParamBean sysParamBean;
    /**
     * Index of the last selected tab; the tab listener measures how far to scroll the strip from
     * it.
     */
    private int lastSelect = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_session_list_v4;
    }

    public static SessionListFragment getInstance() {
        return new SessionListFragment();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parameters come from a JSON string cached under the GET_SYS_PARAM key; an empty
        // string leaves the bean null and the menu empty.
        if (sysParamBean == null) {
            SPUtil spUtil = new SPUtil("michat_systemsetting");
            String josnSysParam = spUtil.getString(HttpApi.Setting.GET_SYS_PARAM, "");
            if (!StringUtil.isEmpty(josnSysParam)) {
                sysParamBean = SysParamBean.paseSysPamData(josnSysParam);
            }
        }

        try {
            // A menu is built here only when none exists yet, as a four-column grid; once initView
            // has created the adapter this branch is skipped and the horizontal row stays.
            if (topMenuAdapter == null) {
                topMenuAdapter = new TopMenuAdapter();
                topMenuRecyclerView.setAdapter(topMenuAdapter);
                topMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                topMenuRecyclerView.setNestedScrollingEnabled(false);
                // Taps are ignored unless the user is logged in; a tab with a URL is handed to
                // parseWebViewTag with the activity, and any exception from that is only printed.
                topMenuAdapter.setListener((tab, position) -> {
                    if (!UserLoginHelper.isLogin(getActivity())) {
                        return;
                    }
                    try {
                        String url = tab.getUrl();
                        if (null != url) {
                            PaseJsonData.parseWebViewTag(url, getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            // The list is set only while the menu is empty, so a list set in initView is not
            // replaced on every resume.
            if (topMenuAdapter.getItemCount() == 0 && sysParamBean != null) {
                topMenuAdapter.setList(sysParamBean.msg_list_top_tab);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // With a pending hot-activity message the red dot is shown and the SVGA animation gets
            // loops 0, which the player repeats without end; an animation already running is left
            // alone so it does not restart on each resume.
            boolean hasHotActivityMsg = UserLoginHelper.hasHotActivityMsg();
            if (hasHotActivityMsg) {
                civRed.setVisibility(View.VISIBLE);
                ivHotEvent.setLoops(0);
                if (!ivHotEvent.isAnimating()) {
                    ivHotEvent.startAnimation();
                }
            } else {
                civRed.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The isRegistered check stops a second initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (sysParamBean == null) {
            SPUtil spUtil = new SPUtil("michat_systemsetting");
            String josnSysParam = spUtil.getString(HttpApi.Setting.GET_SYS_PARAM, "");
            if (!StringUtil.isEmpty(josnSysParam)) {
                sysParamBean = SysParamBean.paseSysPamData(josnSysParam);
            }
        }
        // Unlike onResume, this always creates a fresh adapter and lays the menu out as one
        // horizontal row.
        topMenuAdapter = new TopMenuAdapter();
        topMenuRecyclerView.setAdapter(topMenuAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topMenuRecyclerView.setLayoutManager(layoutManager);
        topMenuRecyclerView.setNestedScrollingEnabled(false);
        topMenuRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 20dp above and 10dp below. For example, on a 1080px-wide screen
                // at 3px per dp, 342dp is 1026px, so items after the first are spaced (1080 -
                // 1026) / 3 = 18px apart, while the first keeps 17dp, which is 51px.
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
                outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 10);
                try {
                    // A view with no adapter position (-1) also takes the non-first branch and
                    // gets the computed gap.
                    int itemPosition = parent.getChildAdapterPosition(view);
                    // 第一项左边距17dp，其余项左边距为(屏幕宽度 - 342dp) / 3
                    if (itemPosition != 0) {
                        outRect.left = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(), 342)) / 3;
                    } else {
                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 17);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        topMenuAdapter.setListener((tab, position) -> {
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            try {
                String url = tab.getUrl();
                if (null != url) {
                    PaseJsonData.parseWebViewTag(url, getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (sysParamBean != null) {
            topMenuAdapter.setList(sysParamBean.msg_list_top_tab);
        }

        scaleTabLayout.mHorizonPadding = DimenUtil.dp2px(MiChatApplication.getContext(), 14);
        // The overseas tab is added only while isLovemeOpenStatus is true. With it there are six
        // titles and the message tab is index 1; without it there are five and the message tab is
        // index 0.
        final List<String> list = new ArrayList<>();
        if (UserLoginHelper.isLovemeOpenStatus()) {
            list.add("海外");
        }
        list.add("消息");
        list.add("蜜友");
        list.add("通话记录");
        list.add("访客");
        list.add("动态消息\t\t");
        scaleTabLayout.setTitleList(list);
        if (UserLoginHelper.isLovemeOpenStatus()) {
            scaleTabLayout.setDefaultSelectPosition(1);
        } else {
            scaleTabLayout.setDefaultSelectPosition(0);
        }
        scaleTabLayout.addOnScaleTabSelectedListener((selectPosition, nextPosition) -> {
            // A jump of more than one tab in either direction is shortened by one step: from tab 0
            // to tab 3, dis goes from 3 to 2, and from 4 to 1 it goes from -3 to -2.
            int dis = nextPosition - lastSelect;
            if (dis > 1) {
                dis -= 1;
            } else if (dis < -1) {
                dis += 1;
            }
            // Because && binds before ||, the strip stays still only when the previous tab was the
            // first or last and the step is exactly one; otherwise it scrolls 30dp per step, e.g.
            // 60dp right for the jump from 0 to 3.
            if (lastSelect != 0 && lastSelect != list.size() - 1 || Math.abs(dis) != 1) {
                int dp2px = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
                scrollView.smoothScrollBy(dp2px * dis, 0);
            }
            // Stored before the switch, so the next selection measures its distance from this tab.
            lastSelect = nextPosition;
            // While the overseas tab occupies index 0, which opens TAG_FRAGMENT6, every other
            // index maps to the tag numbered one higher than it; without that tab, index 0 opens
            // TAG_FRAGMENT1. An index outside the cases switches nothing.
            if (UserLoginHelper.isLovemeOpenStatus()) {
                switch (nextPosition) {
                    case 0:
                        switchFragment(TAG_FRAGMENT6);
                        break;
                    case 1:
                        switchFragment(TAG_FRAGMENT1);
                        break;
                    case 2:
                        switchFragment(TAG_FRAGMENT2);
                        break;
                    case 3:
                        switchFragment(TAG_FRAGMENT3);
                        break;
                    case 4:
                        switchFragment(TAG_FRAGMENT4);
                        break;
                    case 5:
                        switchFragment(TAG_FRAGMENT5);
                        break;
                }
            } else {
                switch (nextPosition) {
                    case 0:
                        switchFragment(TAG_FRAGMENT1);
                        break;
                    case 1:
                        switchFragment(TAG_FRAGMENT2);
                        break;
                    case 2:
                        switchFragment(TAG_FRAGMENT3);
                        break;
                    case 3:
                        switchFragment(TAG_FRAGMENT4);
                        break;
                    case 4:
                        switchFragment(TAG_FRAGMENT5);
                        break;
                }
            }
        });
        // Shows the conversation fragment at start; both tab mappings use it for the message tab.
        switchFragment(TAG_FRAGMENT1);

        // When the icon has loaded, it loops without end if a hot-activity message is pending and
        // plays once otherwise; onError does nothing, so the view shows no animation.
        SvgaUtil.getInstance().load(UserLoginHelper.getHotActivityIcon(), ivHotEvent, false, new SvgaUtil.OnLoadListener() {
            @Override
            public void onComplete() {
                try {
                    if (UserLoginHelper.hasHotActivityMsg()) {
                        ivHotEvent.setLoops(0);
                    } else {
                        ivHotEvent.setLoops(1);
                    }
                    ivHotEvent.startAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
        // Opening the hot-events screen clears the pending flag and plays the icon once, which
        // ends the endless loop; on the next resume the red dot is hidden because the flag is now
        // false.
        ivHotEvent.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), HotEventsActivity.class);
                startActivity(intent);
                UserLoginHelper.setHotActivityMsg(false);
                ivHotEvent.setLoops(1);
                ivHotEvent.startAnimation();
            }
        });
    }

    /**
     * All child fragments are hidden in the same transaction before the target is shown, so the
     * other tabs' fragments are not left visible behind it. A tag that is not present yet creates
     * its fragment and adds it to frameLayout under that tag, so findFragmentByTag finds it on
     * later calls; an unknown tag adds nothing.
     */
    private void switchFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        /**
         * 隐藏所有Fragment
         */
        List<Fragment> fragments = fm.getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
        }

        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            switch (tag) {
                case TAG_FRAGMENT1:
                    fragment = new ConversationFragment();
                    break;
                case TAG_FRAGMENT2:
                    fragment = new ZifuFragment();
                    break;
                case TAG_FRAGMENT3:
                    fragment = new CallRecordsFragment();
                    break;
                case TAG_FRAGMENT4:
                    fragment = new MyAccessFragmentV4();
                    break;
                case TAG_FRAGMENT5:
                    fragment = new MyTrendMsgFragment();
                    break;
                case TAG_FRAGMENT6:
                    fragment = new OverseasConversationFragment();
                    break;
            }
            if (fragment != null) {
                transaction.add(frameLayout.getId(), fragment, tag);
            }
        } else {
            if (TAG_FRAGMENT3.equals(tag)) {
                Fragment fragment2 = new CallRecordsFragment();
                transaction.remove(fragment);
                transaction.add(frameLayout.getId(), fragment2, tag);
            }
            transaction.show(fragment);
        }
        try {
            // commitAllowingStateLoss lets a switch go through after the host's state has been
            // saved, and that switch is lost if the state is restored; any other exception is
            // printed and the switch is dropped.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is bound so the view fields point into it, and the
        // Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // unbind sets the view fields to null, and unregistering afterwards stops events from
        // reaching them; initView registers again when it runs.
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, this also receives the last RedPointBean posted before registration, as soon
     * as initView registers. Only the friend key is handled: a value of zero clears the red dot on
     * tab 1, and any other value shows it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnEvent(RedPointBean redPointBean) {
        if (null != redPointBean && LifeCycleUtil.isAttach(this)) {
            if (RedPointBean.RED_POINT_FRIEND.equals(redPointBean.getKey())) {
                if (redPointBean.getValue() == 0) {
                    scaleTabLayout.setViewRedDotNot(1);
                } else {
                    scaleTabLayout.setViewRedDot(1);
                }
            }
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event; it only
     * redraws the existing menu rows and does nothing before the adapter exists or while the
     * fragment is detached.
     */
    @Subscribe
    public void OnEvent(FateUnreadEvent event) {
        if (null != event && LifeCycleUtil.isAttach(this)) {
            if (null != topMenuAdapter) {
                try {
                    topMenuAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only an event with an empty type resets the screen: it selects the message tab for the
     * current layout, shows the conversation fragment and restarts the hot-event animation. A null
     * type throws inside the try and is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshFriendEvent event) {
        try {
            if (event.getType().isEmpty()) {
                if (UserLoginHelper.isLovemeOpenStatus()) {
                    scaleTabLayout.selectPosition(1);
                } else {
                    scaleTabLayout.selectPosition(0);
                }
                switchFragment(TAG_FRAGMENT1);

                if (ivHotEvent.isAnimating()) {
                    ivHotEvent.stopAnimation();
                }
                ivHotEvent.startAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
