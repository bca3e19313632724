/*
 * Full-screen viewer that pages through a list of head-photo URLs passed in the intent, starting
 * at a given index. getIntentData reads the list and index. initView feeds them to headPhoAdapter
 * on the HackyViewPager and keeps the position label in tvPager in step with the selected page.
 * headPhoAdapter loads each page's image with Glide into a PhotoView. The back icon, wired in
 * HeadPhoPreviewActivity_ViewBinding, calls onViewClicked to finish.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.ninegrid.preview.HackyViewPager;
import com.zallero.findmee.common.widget.ninegrid.preview.NoPreloadViewPager;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

public class HeadPhoPreviewActivity extends MichatBaseActivity {

    RoundButton tvPager;
    ImageView ivTopback;
    HackyViewPager viewPager;

    private headPhoAdapter photoAdapter;

    /**
     * URL of the last selected page, updated by onPageSelected.
     */
    private String currentHeadUrlList;

    private List<String> headUrlList = new ArrayList<>();
    private int currentItem;

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Callers must supply the URL list under "userHeadphoUrl"; the index defaults to 0 when
        // absent.
        headUrlList = this.getIntent().getStringArrayListExtra("userHeadphoUrl");
        currentItem = this.getIntent().getIntExtra("currentItem", 0);
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // requestWindowFeature only works before the content view is set, so this must run ahead
        // of layout inflation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void initView() {
        photoAdapter = new headPhoAdapter(headUrlList, this);
        viewPager.setAdapter(photoAdapter);
        // The listener is attached after this call, so the label for the initial page is set
        // explicitly at the end of initView.
        viewPager.setCurrentItem(currentItem);
        viewPager.setOnPageChangeListener(new NoPreloadViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // Formats R.string.select with the 1-based page and the total; for example,
                // position 2 of 5 URLs gives arguments 3 and 5.
                tvPager.setText(String.format(getString(R.string.select), currentItem + 1, headUrlList.size()));
                currentHeadUrlList = headUrlList.get(position);
            }
        });
        tvPager.setText(String.format(getString(R.string.select), currentItem + 1, headUrlList.size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public class headPhoAdapter extends PagerAdapter {
        /**
         * Assigned by reference in the constructor, so it is the same list object the activity
         * passed in.
         */
        private List<String> headphourllist = new ArrayList<>();
        private Context context;
        /**
         * Overwritten both when a page becomes primary and each time a page is built, so it holds
         * whichever of these happened last.
         */
        String mCurrHeadPhoUrl;

        public headPhoAdapter(List<String> headphourllist, Context context) {
            this.headphourllist = headphourllist;
            this.context = context;
        }

        /**
         * Replaces the list; because getItemPosition returns POSITION_NONE, the pager rebuilds
         * every page.
         */
        public void addPhotoInfos(List<String> headphourllist) {
            this.headphourllist = headphourllist;
            notifyDataSetChanged();
        }

        @Override
        public void setPrimaryItem(View container, int position, Object object) {
            mCurrHeadPhoUrl = headphourllist.get(position);
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            return headphourllist.size();
        }

        /**
         * Delegating to super keeps PagerAdapter's default, which forwards to the View overload
         * above that records mCurrHeadPhoUrl.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View chatPhotoLayout = LayoutInflater.from(context).inflate(R.layout.item_headphoview, container, false);
            PhotoView photoView = chatPhotoLayout.findViewById(R.id.pv);
            mCurrHeadPhoUrl = headphourllist.get(position);

            // The thumbnail is a second plain load of the same URL, shown while the main request
            // completes. The main request skips the memory cache, caches all variants on disk and
            // runs at high priority; failures show head_default.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(mCurrHeadPhoUrl);
            Glide.with(context).load(mCurrHeadPhoUrl).thumbnail(requestBuilder).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
                    .error(R.drawable.head_default)
                    .into(photoView);
            // The inflated view itself is returned as the page key, which is why isViewFromObject
            // compares identity and destroyItem casts the key back to a View.
            container.addView(chatPhotoLayout, 0);

            return chatPhotoLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlideUtils.GuideClearMemory(this);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_headphopreview;
    }

    /**
     * Bound to the back icon's click in HeadPhoPreviewActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }
}
