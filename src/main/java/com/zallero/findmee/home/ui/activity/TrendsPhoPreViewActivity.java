/*
 * Full-screen picture preview: reads a picture list, a starting index and a self flag from the
 * launching Intent, pages through the pictures with TrendsPhoAdapter and keeps a one-based page
 * counter in sync. Views are bound by ButterKnife in onCreate, and initView uses them, so they
 * must be bound before initView touches them. Both page callbacks update currentItem,
 * currPicturesBean and the counter text together.
 */
package com.zallero.findmee.home.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.ninegrid.preview.HackyViewPager;
import com.zallero.findmee.common.widget.ninegrid.preview.NoPreloadViewPager;
import com.zallero.findmee.personal.model.TrendsModel;
import com.mm.framework.widget.RoundButton;

import java.util.List;

public class TrendsPhoPreViewActivity extends MichatBaseActivity implements View.OnClickListener{
    /**
     * Intent extra keys; callers must use these constants when building the launch Intent.
     */
    public final static String TRENDSPHTOT_INFO = "TRENDSPHOTO_INFO";
    public final static String CURRENT_ITEM = "CURRENT_ITEM";
    public final static String ISSELF="IS_SELF";
    HackyViewPager viewPager;
    RelativeLayout rootView;
    RoundButton tvPager;
    ImageView ivTopback;
    TrendsModel.PicturesBean currPicturesBean =new TrendsModel.PicturesBean();
    private int currentItem;
    private TrendsPhoAdapter trendsPhoAdapter;
    private List<TrendsModel.PicturesBean> TrendsPhoInfo;
    public boolean isSelf = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trendsphopreview;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        ivTopback.setOnClickListener(this);
        DisplayMetrics m = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(m);
        Intent intent = getIntent();
        // Precondition: the extra holds a non-null Serializable list of at least currentItem + 1
        // entries, otherwise the get below throws.
        TrendsPhoInfo = (List<TrendsModel.PicturesBean>) intent.getSerializableExtra(TRENDSPHTOT_INFO);
        currentItem = intent.getIntExtra(CURRENT_ITEM, 0);
        isSelf = intent.getBooleanExtra(ISSELF,false);
        currPicturesBean = TrendsPhoInfo.get(currentItem);
        trendsPhoAdapter = new TrendsPhoAdapter(TrendsPhoInfo, this);
        viewPager.setAdapter(trendsPhoAdapter);
        // Set after the adapter so the starting index is valid for the pager.
        viewPager.setCurrentItem(currentItem);
        viewPager.setOnPageChangeListener(new NoPreloadViewPager.SimpleOnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @SuppressLint("SetTextI18n")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentItem = position;
                // The format receives the one-based index and the total, e.g. position 2 of 5
                // pictures passes 3 and 5.
                tvPager.setText(String.format(getString(R.string.select), currentItem + 1, TrendsPhoInfo.size()));
                currPicturesBean = TrendsPhoInfo.get(position);
            }

            @SuppressLint("SetTextI18n")
            public void onPageSelected(int position) {
                currentItem = position;
                tvPager.setText(String.format(getString(R.string.select), currentItem + 1, TrendsPhoInfo.size()));
                currPicturesBean = TrendsPhoInfo.get(position);
            }
        });
        // Initial counter before any page event fires; starting at 0 with 4 pictures passes 1 and
        // 4.
        tvPager.setText(String.format(getString(R.string.select), currentItem + 1, TrendsPhoInfo.size()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlideUtils.GuideClearMemory(this);
    }
    @Override
    public void onClick(View v) {
        // Only the top back icon is handled; it closes the preview.
        switch (v.getId()){
            case R.id.iv_topback:
                finish();
                break;
        }
    }

}
