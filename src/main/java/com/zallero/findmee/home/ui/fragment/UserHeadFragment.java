/*
 * Shows one profile head image or video cover and routes taps to the matching screen. newInstance
 * packs the video flag, both URLs and the self flag into arguments. initView reads them back,
 * loads the image with Glide and picks click targets: a play button for video, a full-size preview
 * for a photo with a URL, navToSetUserInfo for one's own empty head, or a default image for
 * someone else's. A touch listener on the cover consumes swipes so they do not fire its click, and
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.StringUtil;

public class UserHeadFragment extends MichatBaseFragment {
    private boolean isVideo; //是否是视频头像
    ImageView cover;
    ImageView recordPreview;
    private String headUrl;
    private String videoUrl;
    private boolean isSelf;
    Unbinder unbinder;
    /**
     * Touch-down and touch-up coordinates, kept between events and compared on ACTION_UP to tell a
     * tap from a swipe.
     */
    float x1; //此为滑动前坐标
    float x2; //此为滑动后坐标
    float y1;
    float y2;


    /**
     * The key for isSelf is spelled "isself", matching what initView reads.
     */
    public static UserHeadFragment newInstance(boolean isVideo,String headUrl,String videoUrl,boolean isSelf) {
        Bundle args = new Bundle();
        UserHeadFragment fragment = new UserHeadFragment();
        args.putBoolean("isVideo", isVideo);
        args.putString("headUrl",headUrl);
        args.putString("videoUrl",videoUrl);
        args.putBoolean("isself",isSelf);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.view_userheadpreview;
    }

    @Override
    protected void initView() {
        isVideo = getArguments().getBoolean("isVideo");
        isSelf = getArguments().getBoolean("isself");
        headUrl=getArguments().getString("headUrl");
        videoUrl=getArguments().getString("videoUrl");
        // The touch listener tells a tap from a swipe by the movement between down and up. If
        // both axes moved less than 6 px it counts as a tap and the event passes through to
        // click. If it moved more than 60 px it counts as a swipe and is consumed. Anything in
        // between is passed through.
        cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按下
                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                    //获得当前X,Y坐标
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    y2 = event.getY();
                    // The test uses "and", so only movement under 6 px on both axes counts as
                    // a tap.
                    if (Math.abs(x1 - x2) < 6 && Math.abs(y1 - y2) < 6) {//点击
                        return false;
                    } else if (Math.abs(x1 - x2) > 60 || Math.abs(y1 - y2) > 60) {//滑动
                        return true;
                    }else {
                        return false;
                    }

                }
                // Every other action returns false, so the cover's own click handling still sees
                // the gesture.
                return false;
            }
        });

        // For a video only the play button opens the player, with the head URL passed along; this
        // path gives the cover no preview click.
        if(isVideo){ //视频
            recordPreview.setVisibility(View.VISIBLE);
            recordPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserIntentManager.navToVideoPlayerActivity(getContext(), videoUrl, headUrl);
                }
            });

        }else {
            recordPreview.setVisibility(View.GONE);

            // The cover only opens the full-size preview when there is a URL to show.
            if(!StringUtil.isEmpty(headUrl)){//点击大图
                cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserIntentManager.navToSingleHeadphoPreviewActivity(getContext(),headUrl);
                    }
                });
            }
        }
        // With no head URL, nothing is loaded for one's own profile, so the cover keeps what the
        // layout shows and a tap goes to navToSetUserInfo, even for a video; for others the
        // default head drawable is loaded instead.
        if(!StringUtil.isEmpty(headUrl)){//头像不为空
            GlideInstance.with(getContext())
                    .asBitmap()
                    .load(headUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存资源
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .into(cover);
        }else {

            if(isSelf){//自己的头像为空
                cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserIntentManager.navToSetUserInfo(getContext(),true);
                    }
                });
            }else {//别人的头像为空

                GlideInstance.with(getContext())
                        .asBitmap()
                        .load(R.drawable.head_default)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存资源
                        .dontAnimate()
                        .priority(Priority.HIGH)
                        .into(cover);
            }
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has created the view; the Unbinder is kept for
        // onDestroyView.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls cover and recordPreview, and it throws if run a second time on the same
        // binding.
        unbinder.unbind();
    }
}
