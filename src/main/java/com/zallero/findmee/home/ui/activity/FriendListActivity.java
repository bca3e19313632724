/*
 * Shows friend lists as tabs over a ViewPager, with a close button. initView builds the tabs
 * either from a fixed three-tab set or from the system parameters cached under GET_SYS_PARAM. The
 * ScaleTabLayout and ViewPager select the same position in both directions, and the "type" intent
 * extra picks the starting tab.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.entity.TabEntity;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.ui.fragment.FollowListRecommendFragment;
import com.zallero.findmee.home.ui.fragment.FriendListFragment;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendListActivity extends MichatBaseActivity {

    /**
     * Filled by FriendListActivity_ViewBinding from the ids given here.
     */
    @BindView(R.id.trends_tab_layout)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.trends_pager)
    ViewPager viewPager;
    @BindView(R.id.friend_list_close)
    ImageView mCloseImage;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trends;
    }

    @Override
    protected void initView() {
        String type = getIntent().getStringExtra("type");

        ArrayList<TabEntity> tabEntities = new ArrayList<>();

        List<Fragment> fragments = new ArrayList<>();

        String sysparam = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        List<String> titleList = new ArrayList<>();
        // When nothing is cached, the three fixed tabs are used. titleList and fragments must keep
        // the same length and order, since tab position i selects page i.
        if (StringUtil.isEmpty(sysparam)) {
            tabEntities.add(new TabEntity("聊友", 0, 0));
            tabEntities.add(new TabEntity("关注", 0, 0));
            tabEntities.add(new TabEntity("粉丝", 0, 0));
            titleList.add("聊友");
            titleList.add("关注");
            titleList.add("粉丝");
            fragments.add(FriendListFragment.FollowListFragment.newInstance("all"));
            fragments.add(FriendListFragment.FollowListFragment.newInstance("follow"));
            fragments.add(FriendListFragment.FollowListFragment.newInstance("follower"));
        } else {
            SysParamBean param = SysParamBean.paseSysPamData(sysparam);

            // Reads the submenu of messagemenu entry 1, so the parsed list needs at least two
            // entries. Each submenu item adds one page and its title in the same order: type
            // "follow" gets a FollowListRecommendFragment, any other type a FollowListFragment for
            // that type. A null or empty submenu leaves both lists empty.
            if (param.messagemenu.get(1).summenu != null && param.messagemenu.get(1).summenu.size() != 0) {
                for (SysParamBean.MenuBean.SumMenu bean : param.messagemenu.get(1).summenu) {
                    if ("follow".equals(bean.type)) {
                        fragments.add(new FollowListRecommendFragment());
                    } else {
                        fragments.add(FriendListFragment.FollowListFragment.newInstance(bean.type));
                    }
                    titleList.add(bean.name);
                }
            }
        }

        mTabLayout.setTitleList(titleList);
        // Tab taps move the pager with a smooth scroll, and onPageSelected moves the tab back, so
        // swiping and tapping stay in step.
        mTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
            @Override
            public void onScaleTabSelected(int tabId, int position) {
                viewPager.setCurrentItem(position, true);
            }
        });

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Positions 1 and 2 match the fixed order all, follow, follower; with server-built tabs
        // they depend on the submenu order. Position 0 needs no setCurrentItem because a new
        // adapter starts there.
        if ("follow".equals(type)) {
            mTabLayout.setDefaultSelectPosition(1);
            viewPager.setCurrentItem(1);
        } else if ("follower".equals(type)) {
            mTabLayout.setDefaultSelectPosition(2);
            viewPager.setCurrentItem(2);
        } else {
            mTabLayout.setDefaultSelectPosition(0);
        }

        mCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
}
