/*
 * Wraps a video view, inflated from `layout_trtc_func`, inside a card whose corner radius can be
 * set. Every touch goes through a `GestureDetector`. A single tap calls the listener stored by
 * `setOnClickListener`, and a scroll drags the layout by changing its margins, but only after
 * `setMoveable(true)`.
 */
package com.zallero.findmee.newcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.zallero.findmee.R;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.tencent.rtmp.ui.TXCloudVideoView;

/*
 * Module:   TRTCVideoLayout
 *
 * Function: 为TXCloudVideoView包装一个圆角卡片，支持点击和拖动
 *
 */
class TRTCVideoLayout extends RelativeLayout {

    private ViewGroup             mVgFuc;
    private TXCloudVideoView      mVideoView;
    private CardView      trtc_rl_bar;

    /**
     * Fed by the touch listener below, so the overridden click handling and the dragging both
     * depend on it receiving raw events.
     */
    private GestureDetector mSimpleOnGestureListener;
    private OnClickListener mClickListener;

    public TXCloudVideoView getVideoView() { return mVideoView; }

    /**
     * Only this code-built path applies radius 0, while inflation from XML uses the two-argument
     * constructor and leaves the card's radius untouched.
     */
    public TRTCVideoLayout(Context context) {
        this(context, null);
        setRadius(0);
    }

    public TRTCVideoLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Must run before `setRadius`, which dereferences `trtc_rl_bar` set during inflation.
        initFuncLayout();
        initGestureListener();
    }

    private void initFuncLayout() {
        mVgFuc = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_trtc_func, this, true);
        trtc_rl_bar = mVgFuc.findViewById(R.id.trtc_rl_bar);
        mVideoView     = mVgFuc.findViewById(R.id.trtc_tc_cloud_view);
    }

    private void initGestureListener() {
        mSimpleOnGestureListener = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes the detector keep receiving the
                // following moves and the up event, without which neither tap nor scroll would
                // fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mClickListener != null) {
                    mClickListener.onClick(TRTCVideoLayout.this);
                }

                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // `mMoveable` defaults to false, so dragging stays off until it is enabled.
                if (!mMoveable) {
                    return false;
                }

                // Only a `RelativeLayout` parent's margins are adjusted, and with other parents
                // the scroll is consumed without moving anything.
                if (getLayoutParams() instanceof RelativeLayout.LayoutParams){
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();

                    // Offset is measured from the down event, so with `leftMargin` 20, `e1.getX()`
                    // 50 and `e2.getX()` 80 the new left margin is 20 + 30 = 50.
                    int l = (int) (lp.leftMargin + (e2.getX() - e1.getX()));
                    int t = (int) (lp.topMargin + (e2.getY() - e1.getY()));

                    lp.leftMargin = l;
                    lp.topMargin = t;

                    // Reassigning the params triggers a new layout pass with the new margins.
                    setLayoutParams(lp);
                }

                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSimpleOnGestureListener.onTouchEvent(event);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    private boolean mMoveable;

    public void setMoveable(boolean moveable) {
        mMoveable = moveable;
    }

    /**
     * Sets a background with solid color 0, which is transparent in ARGB, and converts `radius`
     * from dp to pixels for the card's corners.
     */
    public void setRadius(int radius){
        ShapeDrawableFactory shapeDrawableBuilder = new ShapeDrawableFactory(getContext());
        shapeDrawableBuilder.solidColor(0);
        this.setBackground(shapeDrawableBuilder.creator());
        trtc_rl_bar.setRadius(DimenUtil.dp2px(getContext(),radius));
    }
}
