/*
 * Screen with two tabs over a ViewPager, each page showing a SayHiFragmentV1 created with index 0
 * or 1. initV sizes the status bar spacer, builds the titles and fragments in matching order, and
 * links the tab strip to the pager so that swiping a page selects its tab. The back button, wired
 * by SayHiActivity_ViewBinding to onViewClicked, acts as a back press.
 */
package com.zallero.findmee.message_center.v4.left;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 打招呼界面
 */
public class SayHiActivity extends BaseActivity {

    View view;

    ScaleTabLayout scaleTab;
    ViewPager viewPager;

    //viewPager适配器
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int layoutRes() {
        return R.layout.activity_say_hi;
    }

    @Override
    public void initV() {

        // The generic ViewGroup.LayoutParams type lets the spacer sit in any kind of parent.
        ViewGroup.LayoutParams linearParams = view.getLayoutParams();
        linearParams.height = DimenUtil.getStatusBarHeight(this);
        view.setLayoutParams(linearParams);


        setImmersive(true);

        // Titles and fragments are added in the same order, so tab 0 and page 0 both belong to the
        // fragment made with index 0.
        List<String> titles = new ArrayList<>();
        titles.add("我收到的");
        titles.add("我发出的");
        fragments.add(SayHiFragmentV1.newInstance(0));
        fragments.add(SayHiFragmentV1.newInstance(1));

        scaleTab.setTitleList(titles);
        scaleTab.setDefaultSelectPosition(0);
        scaleTab.addOnScaleTabSelectedListener((position, preposition) -> viewPager
                .setCurrentItem(preposition, true));

        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page changes by swipe.
                scaleTab.selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

    }

    public void onViewClicked() {

        onBackPressed();
    }


}
