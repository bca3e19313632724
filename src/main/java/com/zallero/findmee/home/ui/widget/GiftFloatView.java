/*
 * A ViewGroup that repeatedly slides one banner child in from the right, fills it from the current
 * entry of a GiftFloatBean list, holds it, then slides it out to the left. The caller must first
 * call addViews with a banner layout that contains the four gift_float ids, plus the bean. The
 * isMove flag links dispatchDraw, which starts the entry slide, and lastAnimation, which runs the
 * exit slide. After the exit, lastAnimation advances mIndex and re-adds the view, so the next draw
 * starts the next cycle.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.home.entity.GiftFloatBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;

import java.util.Random;

public class GiftFloatView extends ViewGroup {
    private View mView;
    private View mMoveView;
    private int mParamWidth;
    private TextView mFloatMessage;
    private ImageView mFloatImage;
    private TextView mFloatNumber, mFloatGiftName;
    /**
     * Position in the bean's data list of the entry being shown; it wraps to 0 after the last
     * entry.
     */
    private int mIndex = 0;
    private GiftFloatBean mGiftFloatBean;
    private Context mContext;
    /**
     * One-shot trigger: dispatchDraw starts a cycle only while this is true, and lastAnimation
     * sets it back to true after the exit slide.
     */
    public boolean isMove = true;
    /**
     * Duration in ms of the entry slide, read each time a cycle starts.
     */
    public int mTime = 2300;

    public GiftFloatView(Context context) {
        this(context, null);
    }

    public GiftFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * The view is kept in mView so the same banner can be re-added after every cycle.
     */
    public void addViews(View view, GiftFloatBean giftFloatBean) {
        mGiftFloatBean = giftFloatBean;
        mView = view;
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so onLayout can read their measured width and height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Place the child just past the right edge so it can slide in
        View view = getChildAt(0);
        mParamWidth = getMeasuredWidth();
        for (int j = 0; j < getChildCount(); j++) {
            mMoveView = getChildAt(j);
            int width = mMoveView.getMeasuredWidth();
            int height = mMoveView.getMeasuredHeight();
            // The child starts just beyond the right edge; e.g. with a 1080px container and a
            // 600px child its bounds are 1080..1680.
            view.layout(mParamWidth , 0, mParamWidth + width, height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isMove) {
            mMoveView = getChildAt(0);
            if (mMoveView == null)
                return;
            // This is cleared before the early returns, so redraws during an animation don't
            // restart it.
            isMove = false;
            mFloatMessage = mMoveView.findViewById(R.id.gift_float_message);
            mFloatImage = mMoveView.findViewById(R.id.gift_float_image);
            mFloatNumber = mMoveView.findViewById(R.id.gift_float_number);
            mFloatGiftName = mMoveView.findViewById(R.id.gift_float_gift_name);
            if (mGiftFloatBean == null || null == mGiftFloatBean.getData())
                return;
            if (mIndex >= mGiftFloatBean.getData().size()) {
                return;
            }
            GiftFloatBean.DataBean bean = mGiftFloatBean.getData().get(mIndex);
            // The type picks the content: "gift" shows the name, "x"+number and a Glide image, and
            // "hot_chat" hides those three views. Both build yellow from/to nicknames around a
            // fixed phrase, while any other type shows only the nickname parsed as HTML.
            if ("gift".equals(bean.getType())) {
                mFloatNumber.setVisibility(View.VISIBLE);
                mFloatImage.setVisibility(View.VISIBLE);
                mFloatGiftName.setVisibility(View.VISIBLE);
                mFloatGiftName.setText(bean.getGift_name());
                mFloatNumber.setText("x" + bean.getNumber());
                GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, bean.getImg_url(), mFloatImage);
                mFloatMessage.setText(Html.fromHtml("<font  color=\"yellow\">" + bean.getFrom_nickname() + "</font>" + "\u8d60\u9001" + "<font  color=\"yellow\">" + bean.getTo_nickname() + "</font>"));
            } else if ("hot_chat".equals(bean.getType())) {
                mFloatNumber.setVisibility(View.GONE);
                mFloatImage.setVisibility(View.GONE);
                mFloatGiftName.setVisibility(View.GONE);
                mFloatMessage.setText(Html.fromHtml("<font  color=\"yellow\">" + bean.getFrom_nickname() + "</font>" + "\u70ed\u804a\u4e0a\u4e86" + "<font  color=\"yellow\">" + bean.getTo_nickname() + "</font>"));
            } else {
                mFloatNumber.setVisibility(View.GONE);
                mFloatImage.setVisibility(View.GONE);
                mFloatGiftName.setVisibility(View.GONE);
                mFloatMessage.setText(Html.fromHtml(bean.getNickname()));
            }
            // The slide moves the child's left edge from mParamWidth to moveWidth (55dp). E.g. at
            // 1080px with moveWidth 165, the delta is -915.
            int moveWidth = DimenUtil.dp2px(mContext, 55);
            TranslateAnimation animation = new TranslateAnimation(0, -mParamWidth + moveWidth,
                    0, 0);
            animation.setDuration(mTime);
            animation.setInterpolator(new OvershootInterpolator());
            // This keeps the child drawn at the end offset, because the animation doesn't change
            // its layout bounds, and lastAnimation starts from that offset.
            animation.setFillAfter(true);
            Random random = new Random();
            // nextInt(9) gives 0..8, so the delay before sliding in is 1000 to 9000 ms.
            animation.setStartOffset((random.nextInt(9) + 1) * 1000);
            mMoveView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    lastAnimation(moveWidth);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void lastAnimation(int moveWidth) {
        // The left edge moves from moveWidth to minus the child width, fully off the left side.
        // E.g. 1080, 165 and 600 give -915 to -1680.
        TranslateAnimation animation = new TranslateAnimation( -mParamWidth + moveWidth,
                -mParamWidth - mMoveView.getMeasuredWidth(), 0, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());
        // The banner rests for 2000 ms, then leaves in 500 ms with acceleration.
        animation.setStartOffset(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Advance and wrap; e.g. with 3 entries the index goes 0, 1, 2, 0.
                if (mIndex >= mGiftFloatBean.getData().size() - 1) {
                    mIndex = 0;
                } else {
                    mIndex++;
                }
                removeView(mMoveView);
                mMoveView = mView;
                // isMove is set before addView, so the layout and draw that re-adding causes start
                // the next cycle with the new index.
                isMove = true;
                addView(mMoveView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mMoveView.startAnimation(animation);
    }
}
