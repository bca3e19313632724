/*
 * Shows two grids filled from TestBean data, loads a remote bitmap with Glide as the background of
 * llMap, and logs scroll figures while the horizontal scroll view is dragged. The view fields are
 * assigned by ConcuCreateRoomActivity_ViewBinding, and initView and initData dereference them, so
 * binding must happen before either runs. initTopTitleBar replaces the base title bar's center
 * view with a fixed black text label on a white bar.
 */
package com.zallero.findmee.concubine.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallero.findmee.R;
import com.zallero.findmee.app.ui.activity.MyBaseActivity;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.concubine.ui.adpater.ConCubinCreItemAdapter;
import com.zallero.findmee.concubine.ui.test.TestBean;
import com.mm.framework.klog.KLog;

import java.lang.ref.WeakReference;

public class ConcuCreateRoomActivity extends MyBaseActivity {
    /**
     * Replaced with a new MyHandler on every move event of the scroll listener, so it holds only
     * the most recent instance.
     */
    MyHandler mHandler;
    /**
     * gridView1 receives the adapter for TestBean.getTest(1, ...) and gridView2 the one for
     * TestBean.getTest(2, ...); gridView3 gets no adapter here.
     */
    GridView gridView1,gridView2,gridView3;
    HorizontalScrollView scrollView;
    ImageView imageView;
    LinearLayout llMap;

    @Override
    protected void initView() {
        // The listener only inspects events and never consumes them, so the HorizontalScrollView
        // keeps its own scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Logs the current horizontal scroll offset, the view's measured width and
                        // the display width under tag "roomdev", for example "1080/1080/240" after
                        // scrolling 240 px.
                        int x = v.getScrollX();
                        int width = v.getMeasuredWidth();
                        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                        KLog.d("roomdev",width+"/"+screenWidth+"/"+x);
                        mHandler = new MyHandler(ConcuCreateRoomActivity.this);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        break;

                }
                // Returning false leaves the event unhandled here, so the scroll view still
                // receives it and scrolls.
                return false;
            }
        });
    }

    @Override
    protected void initTopTitleBar() {
        super.initTopTitleBar();
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        titleBar.setLeftImage(R.drawable.ic_userinfotop_back);
        // Any center view set by the base class is removed first, so the label below replaces it
        // instead of being added beside it.
        if(titleBar.getCenterView()!=null){
            titleBar.removeCenterView();
        }
        TextView tvName = new TextView(this);
        tvName.setText("在线选妃");
        tvName.setTextSize(16);
        tvName.setTextColor(ContextCompat.getColor(this, R.color.black));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tvName.setLayoutParams(params);
        titleBar.setCenterView(tvName);
    }

    @Override
    protected void initData() {
        super.initData();
        ConCubinCreItemAdapter beforeAdapter = new ConCubinCreItemAdapter(TestBean.getTest(1,this),this);
        ConCubinCreItemAdapter afterAdapter = new ConCubinCreItemAdapter(TestBean.getTest(2,this),this);
        gridView1.setAdapter(beforeAdapter);
        gridView2.setAdapter(afterAdapter);
        // The load is asynchronous. llMap changes only when onResourceReady fires, and this target
        // handles no failure, so on a failed load llMap keeps its previous background.
        GlideInstance.with(this)
                .asBitmap()
                .load("https://assets.example/img/drawing.png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = null;
                        // As a background, the bitmap is stretched to fill llMap's bounds.
                        bitmapDrawable = new BitmapDrawable(resource);
                        llMap.setBackground(bitmapDrawable);
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_concubine_cre_room;
    }
    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * finished activity alive. handleMessage adds nothing to Handler's default behaviour.
     */
    protected class MyHandler extends Handler {
        private WeakReference<Activity> weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
