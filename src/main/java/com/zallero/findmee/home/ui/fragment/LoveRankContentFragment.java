/*
 * Shows a ranking page: a tab layout over a pager with one ranking list for each submenu of the
 * menu passed in the arguments. initView builds the tabs and pages after onCreateView has bound
 * the views, and tab taps and swipes move each other. Views unbind in onDestroyView. initData and
 * lazyFetchData do nothing here, so each page loads its own data.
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
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.entity.TabEntity;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class LoveRankContentFragment extends MichatBaseFragment {

    /**
     * Key used by newInstance to store the menu and by initView to read it.
     */
    public static final String BUNDLE_TITLE = "title";

    CommonTabLayout commonTabLayout;

    ViewPager viewPager;

    private SysParamBean.MenuBean menuBean = new SysParamBean.MenuBean();

    private FragmentPagerAdapter fragmentPagerAdapter;

    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    public static LoveRankContentFragment newInstance(SysParamBean.MenuBean menuBean) {

        Bundle args = new Bundle();

        // Storing the menu in the arguments lets initView read it again after the system recreates
        // the fragment.
        args.putParcelable(BUNDLE_TITLE, menuBean);
        LoveRankContentFragment fragment = new LoveRankContentFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_rankcontent;
    }


    @Override
    protected void initView() {
        // A missing menu, or one with no submenus, returns before the tabs and pager are set up,
        // leaving both empty.
        menuBean = getArguments().getParcelable(BUNDLE_TITLE);
        if(menuBean == null)
            return;
        if (menuBean.summenu != null && menuBean.summenu.size() != 0) {
            for (SysParamBean.MenuBean.SumMenu menu : menuBean.summenu) {
                tabEntitys.add(new TabEntity(menu.name, 0, 0));
                // Each page gets the parent menu's type and its own submenu type. For example,
                // submenus a and b under menu type t give pages list(t, a) and list(t, b).
                fragments.add(LoveRankListFragment.newInstance(menuBean.type, menu.type));
            }
        } else {
            return;
        }
        // The limit equals the page count. With three pages the limit is 3, more than the two
        // neighbours any page can have, so no page is destroyed when it is swiped away.
        viewPager.setOffscreenPageLimit(fragments.size());
        commonTabLayout.setTabData(tabEntitys);


        // Tab taps move the pager; tab reselection does nothing.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The child fragment manager ties the ranking pages to this fragment's lifecycle.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the selected tab, completing the two-way sync with the tab
                // listener.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
