/*
 * Hosts the hall screen: a ViewPager of child fragments with an optional SwitchMultiButton tab bar
 * above it. newInstance stores a SysParamBean in the arguments, and initView reads its hallmenu
 * list back, turning trends items into HallTrendsFragment pages and random items into
 * HallMatchFragment pages. The tab bar and pager stay on the same index through mCurrentItem, with
 * a listener in each direction. Page visits are reported to MobclickAgent between onResume and
 * onPause.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.SwitchMultiButton;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
*
* 交友大厅fragment
* */
public class HallFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the SysParamBean.
     */
    public static final String BUNDLE_TITLE = "title";
    SwitchMultiButton switchMultiButton;
    ViewPager viewPager;
    private String mTitle = "DefaultValue";
    /**
     * Index of the selected page, updated by both the tab bar and the pager listeners.
     */
    private int mCurrentItem = 0;
    /**
     * Tab titles, one per menu item, filled only when the menu has more than one item.
     */
    private List<String> tiltelist = new ArrayList<>();
    private List<String> typelist = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    List<SysParamBean.MenuBean> hallMenuBean = new ArrayList<>();
    SysParamBean sysParamBean = new SysParamBean();
    Unbinder unbinder1;

    /**
     * initView reads the bean back with getParcelable under the same key.
     */
    public static HallFragment newInstance(SysParamBean sysParamBean) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, sysParamBean);
        HallFragment fragment = new HallFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_hall;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, using the class's simple name as the page name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {


    }


    @Override
    protected void initView() {
        // A null bean skips the menu setup, and the pager then gets an adapter over an empty page
        // list.
        sysParamBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (sysParamBean != null) {
            // With no hallmenu the method returns here, so neither an adapter nor the page
            // listener is set.
            if (sysParamBean.hallmenu == null) {
                return;
            }
            hallMenuBean = sysParamBean.hallmenu;
            if (hallMenuBean.size() != 0) {
                // With two or more items, every item adds a title and its type picks the page:
                // trends gives HallTrendsFragment, random gives HallMatchFragment. For example,
                // items trends then random give tab 0 showing HallTrendsFragment and tab 1 showing
                // HallMatchFragment.
                if (hallMenuBean.size() > 1) {
                    for (SysParamBean.MenuBean menuBean : hallMenuBean) {
                        tiltelist.add(menuBean.titlename);
                        typelist.add(menuBean.type);
                        if (menuBean.type.equals("trends")) {
                            fragments.add(HallTrendsFragment.newInstance(menuBean));
                        }
                        if (menuBean.type.equals("random")) {
                            fragments.add(HallMatchFragment.newInstance(menuBean));
                        }
                    }
                    switchMultiButton.setVisibility(View.VISIBLE);
                    switchMultiButton.setText(tiltelist)
                            .setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
                                @Override
                                public void onSwitch(int position, String tabText) {
                                    mCurrentItem = position;
                                    viewPager.setCurrentItem(mCurrentItem, true);
                                }
                            });


                } else if (hallMenuBean.size() == 1) {
                    switchMultiButton.setVisibility(View.GONE);
                    if (hallMenuBean.get(0).type.equals("trends")) {
                        fragments.add(HallTrendsFragment.newInstance(hallMenuBean.get(0)));
                    }
                    if (hallMenuBean.get(0).type.equals("random")) {
                        fragments.add(HallMatchFragment.newInstance(hallMenuBean.get(0)));
                    }
                }
            }
        }
        // The adapter uses getChildFragmentManager, so the pages are child fragments of this one.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                switchMultiButton.setSelectedTab(mCurrentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds switchMultiButton and viewPager and keeps the binding for onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        KLog.d("BASEFRAGMENT-----------HALLFRAGMENT--------onCreate");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and throws if this binding was already cleared.
        unbinder1.unbind();
        KLog.d("BASEFRAGMENT-----------HALLFRAGMENT--------onDestroyView");
    }
}
