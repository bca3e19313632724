/*
 * Shows two SetPhraseFragment pages, one made with "text" and one with "sound", in a ViewPager
 * under a ScaleTabLayout. Tab selection drives the pager and page selection drives the tab, so the
 * two stay in step. Switching to the sound tab first goes through a RECORD_AUDIO permission
 * request, and a refused or dismissed request sets the tab back to the first one.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class SetPhraseActivity extends BaseActivity {

    ScaleTabLayout scaleTab;
    View view;
    ViewPager viewPager;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * List order must match the tab titles: position 0 is text, 1 is sound.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int layoutRes() {
        return R.layout.activity_set_phrase;
    }

    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void initV() {
        // Sizes the spacer view to the status-bar height before going immersive, so the content
        // starts below the status bar.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DimenUtil.getStatusBarHeight(SetPhraseActivity.this);
        view.setLayoutParams(layoutParams);
        setImmersive(true);

        List<String> strings = new ArrayList<>();
        strings.add("文字");
        strings.add("语音");
        fragments.add(SetPhraseFragment.newInstance("text"));
        fragments.add(SetPhraseFragment.newInstance("sound"));

        scaleTab.setTitleList(strings);
        scaleTab.setDefaultSelectPosition(0);
        scaleTab.addOnScaleTabSelectedListener((lastPosition, position) -> {
            // Only position 1 needs the microphone; the pager moves there only from OnOpen, so
            // without the permission it stays where it was while the tab goes back to 0.
            if (position == 1) {
                PermissionUtil.requestPermission(PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO), this, "同意使用录音权限后，才能正常使用语音签名功能", "需要同意使用内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnCancel() {
                        scaleTab.selectPosition(0);
                    }

                    @Override
                    public void OnOpen() {
                        viewPager.setCurrentItem(position, true);
                    }

                    @Override
                    public void OnClose() {
                        scaleTab.selectPosition(0);
                    }
                });
            } else {
                viewPager.setCurrentItem(position, true);
            }
        });

        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the user swipes the pager directly.
                scaleTab.selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
