/*
 * Builds a screen of swipeable trend lists under a tab strip. initView fills two parallel lists,
 * tab entries and TrendsListFragment pages, either from the system parameters cached in shared
 * preferences or from three built-in tabs. It then hands the tabs to commonTabLayout and the pages
 * to viewPager. Two listeners keep the strip and the pager on the same index in both directions.
 * Both view fields are assigned by TrendsActivity_ViewBinding, and initView dereferences them, so
 * they must be set before it runs.
 */
package com.zallero.findmee.home.fragment_find;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.entity.TabEntity;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.ui.fragment.TrendsListFragment;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class TrendsActivity extends MichatBaseActivity {

    /**
     * Package-private so the generated binding can assign it from R.id.switchMultiButton;
     * viewPager comes from R.id.trends_pager.
     */
    CommonTabLayout commonTabLayout;
    ViewPager viewPager;

    @Override
    protected void initView() {


        // Tabs and pages are added in lockstep, so tab i always maps to page i, and both listeners
        // below rely on that.
        List<Fragment> mFragments = new ArrayList<>();
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        // Tabs come from the cached system parameters; built-in tabs are used when none are cached
        String strSysParam = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        if (!StringUtil.isEmpty(strSysParam)) {
            SysParamBean sysparamdata = SysParamBean.paseSysPamData(strSysParam);

            // Only the first hall menu's sub-menus are read; when that list is null or empty,
            // nothing is added and the built-in tabs are not used either, leaving an empty strip
            // and pager.
            if(sysparamdata.hallmenu.get(0).summenu != null&&sysparamdata.hallmenu.get(0).summenu.size()!= 0) {
                for (SysParamBean.MenuBean.SumMenu menu : sysparamdata.hallmenu.get(0).summenu) {
                    mTabEntities.add(new TabEntity(menu.name, 0, 0));
                    mFragments.add(TrendsListFragment.newInstance(menu.type));
                }
            }
        } else {
            mTabEntities.add(new TabEntity("推荐", 0, 0));
            mTabEntities.add(new TabEntity("最新", 0, 0));
            mTabEntities.add(new TabEntity("关注", 0, 0));
            mFragments.add(TrendsListFragment.newInstance("recomm"));
            mFragments.add(TrendsListFragment.newInstance("new"));
            mFragments.add(TrendsListFragment.newInstance("follow"));
        }
        commonTabLayout.setTabData(mTabEntities);

        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing true makes the pager animate to the chosen page instead of jumping.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe changes the page without touching the strip, so the selected page index
                // is mirrored back to the tabs here.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trends;
    }
}
