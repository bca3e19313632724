/*
 * Draws the common gift banner: a bottom layout slides in at 70 percent of screen height, then the
 * gift icon slides in to overlap its right edge, then a count pulses up to the gift total. init
 * must run before start. It inflates the layout, fills the views from the GiftAnimalBean and the
 * local user table, sizes the icon, and works out every end coordinate. start chains the
 * animations through their end listeners, and release clears the views and recycles the bean's
 * bitmap.
 */
package com.zallero.findmee.animal.giftanimal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.params.OtherUserInfoEx;
import com.zallero.findmee.utils.BitmapDeleteNoUseSpaceUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.MeasureViewUtils;

import java.math.BigDecimal;

public class GiftInfoSubAnimal extends FrameLayout {
    String TAG = GiftInfoSubAnimal.class.getSimpleName();
    public Context m_context;
    RelativeLayout gift_bottom_layout; //平移 送礼人和礼物布局位置
    ImageView gift_icon; //平移  礼物图标位置
    TextView send_user; //送礼人
    TextView gift_name; //送礼名字
    StrokeTextView txt_giftNum;
    ImageView user_icon;

    /**
     * Set by init and read by every count step; release recycles its bitmap.
     */
    GiftAnimalBean giftBean = null;

    /**
     * End positions in pixels, filled in by initLocation. They stay 0 when no icon size could be
     * determined.
     */
    float gift_layout_translate_end_x = 0;
    float gift_layout_translate_end_y = 0;

    float gift_icon_translate_end_x = 0;
    float gift_icon_translate_end_y = 0;

    float gift_num_x = 0;
    float gift_num_y = 0;

    AnimationSet animationList = null;


    /**
     * The banner ends 20 px from the left at 0.7 of screen height, and the count sits 20 px to the
     * right of the icon.
     */
    float gift_bottom_layout_left = 20;
    double gift_bottom_layout_scale = 0.7;
    float gift_num_offset_x = 20;

    public GiftInfoSubAnimal(Context context) {
        this(context, null);
    }

    public GiftInfoSubAnimal(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;

    }

    int gift_layout_width = 0;
    int gift_layout_heigth = 0;

    int gift_icon_width = 0;
    int gift_icon_height = 0;

    int gift_num_width = 0;
    int gift_num_height = 0;


    /**
     * Both views are measured with a spec of 0 (UNSPECIFIED, size 0), which yields their
     * wrap-content sizes. Example: layout 300×80, icon 60×60, scale 33. The icon ends at x = 20 +
     * 300 − 19.8 = 300.2 and y = 0.7·screenH + 10, and the count at x = 300.2 + 60 + 20 = 380.2.
     */
    void initLocation(int iconWidth, int iconHeight, int iconWidthScale) {
        MeasureViewUtils.measureView(gift_bottom_layout);
        gift_bottom_layout.measure(0, 0);

        gift_layout_width = gift_bottom_layout.getMeasuredWidth();
        gift_layout_heigth = gift_bottom_layout.getMeasuredHeight();


        gift_icon_width = iconWidth;
        gift_icon_height = iconHeight;

        MeasureViewUtils.measureView(txt_giftNum);
        txt_giftNum.measure(0, 0);

        gift_num_width = txt_giftNum.getMeasuredWidth();
        gift_num_height = txt_giftNum.getMeasuredHeight();

        gift_layout_translate_end_y = get_gift_bottom_layout_y(); //底部布局纵坐标值不变
        gift_layout_translate_end_x = gift_bottom_layout_left;

        // Both operands are int, so the half difference is truncated before widening; 81 − 60 = 21
        // gives 10, not 10.5.
        float b = (gift_layout_heigth - gift_icon_height) / 2;
        // The icon's left edge lands a fraction of its own width inside the layout's right edge,
        // so the two overlap.
        gift_icon_translate_end_x = gift_layout_translate_end_x + gift_layout_width - getWardWdith(gift_icon_width, iconWidthScale);
        gift_icon_translate_end_y = get_gift_bottom_layout_y() + b;  //底部布局纵坐标值不变


        Log.i(TAG, " b  = " + " " + b);

        //设置数字在底部布局的右面
        if ((gift_icon_translate_end_x + gift_icon_width) < gift_layout_width) {
            //数字放在底部布局的右面
            gift_num_x = gift_bottom_layout_left + gift_layout_width + gift_num_offset_x;
        } else {
            //设置数字在礼物的右面
            gift_num_x = gift_icon_translate_end_x + gift_icon_width + gift_num_offset_x;
        }

        float b1 = (gift_layout_heigth - gift_num_height) / 2;
        gift_num_y = get_gift_bottom_layout_y() + b1;

        showCommonBottomGiftNumLocation(gift_num_x, gift_num_y);


    }


    /**
     * Inflating and finding the views must come first because every later step uses them.
     * maxIconWidth and maxIconHeight cap the size from setImageIconSize, and iconWidthScale is the
     * overlap percentage passed on to getWardWdith.
     */
    public void init(GiftAnimalBean giftAnimalBean, int maxIconWidth, int maxIconHeight, int iconWidthScale) {
        giftBean = giftAnimalBean;
        LayoutInflater li = (LayoutInflater) m_context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.gift_info_sub_layout, this, true);
        gift_bottom_layout = findViewById(R.id.gift_bottom_layout);
        gift_icon = findViewById(R.id.gift_icon);
        txt_giftNum = findViewById(R.id.giftNum);
        send_user = findViewById(R.id.send_user);
        gift_name = findViewById(R.id.gift_name);

        user_icon = findViewById(R.id.user_icon);

        if (giftAnimalBean != null) {
            // When the local user table has an entry, the sender appears by nickname and avatar;
            // otherwise the raw user id is shown and no avatar is loaded.
            OtherUserInfoEx userInfoEx = OtherUserInfoDB.getOtherUserInfoEx(giftAnimalBean.getUserId());
            if (null != userInfoEx) {
                send_user.setText(userInfoEx.nickname);
                // The avatar skips the memory cache and falls back to head_default on error.
                GlideInstance.with(getContext()).load(userInfoEx.headpho).
                        priority(Priority.HIGH).
                        dontAnimate().
                        skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        error(R.drawable.head_default).
                        into(user_icon);
            } else {
                send_user.setText(giftAnimalBean.getUserId());
            }

            // The label prefix reads as sent for the user's own gifts and as received otherwise.
            if (giftAnimalBean.isSelf())
                gift_name.setText("赠送 " + giftAnimalBean.getGiftName());
            else
                gift_name.setText("已接收  " + giftAnimalBean.getGiftName());

            gift_icon.setImageBitmap(giftAnimalBean.getGift_icon_bitmap());
        }

        SubAnimalIconLocation iconLocation = BitmapDeleteNoUseSpaceUtil.setImageIconSize(m_context, gift_icon,
                maxIconWidth, maxIconHeight);

        // With no size returned, initLocation is skipped and all end positions stay 0.
        if (iconLocation != null) {
            initLocation(iconLocation.width, iconLocation.height, iconWidthScale);
        }
    }

    /**
     * Scales the width by a percentage rounded to two decimals. A negative scale becomes 33,
     * anything above 100 becomes 100, and 0 stays 0. Example: width 60, scale −1 → 33 → 0.33 →
     * 19.8.
     */
    float getWardWdith(int totalLayoutWidth, int scaleValue) {
        if (scaleValue < 0) {
            scaleValue = 33;
        }
        if (scaleValue > 100)
            scaleValue = 100;

        BigDecimal a = new BigDecimal(Double.toString(totalLayoutWidth));
        BigDecimal b = new BigDecimal(scaleValue / 100.f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
        double c = b.doubleValue();

        BigDecimal d = new BigDecimal(Double.toString(c));
        return d.multiply(a).floatValue();
    }

    float get_gift_bottom_layout_y() {
        // 0.7 times screen height, computed in BigDecimal from decimal strings; for example, 1920
        // → 1344.0.
        BigDecimal a = new BigDecimal(Double.toString(DimenUtil.getScreenHeight(m_context)));
        BigDecimal b = new BigDecimal(Double.toString(gift_bottom_layout_scale));
        return b.multiply(a).floatValue();

    }

    /**
     * TranslateAnimation values are pixel offsets from the view's laid-out position, and
     * fill-after holds the end offset. The end listener reveals the icon and count and starts the
     * next two animations.
     */
    void startCommonBottomGiftAnimation(long duration) {
        float x_from = -gift_layout_width;
        float x_to = gift_bottom_layout_left;
        float y_from = get_gift_bottom_layout_y();
        float y_to = y_from;

        TranslateAnimation ta = new TranslateAnimation(x_from, x_to, y_from, y_to);
        ta.setFillAfter(true);
        ta.setDuration(duration);
        gift_bottom_layout.startAnimation(ta);
        ta.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                txt_giftNum.setVisibility(View.VISIBLE);
                gift_icon.setVisibility(View.VISIBLE);
                startCommonBottomGiftIconAnimation(duration_gift_icon);
                // The tag holds the count shown so far and starts at 1; setGiftNumAnimalInteval
                // and showGiftNumAnimal read it and advance it.
                txt_giftNum.setTag(1);
                startCommonBottomGiftNumAnimation(txt_giftNum);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    void startCommonBottomGiftIconAnimation(long duration) {
        float x_from = -gift_icon_width;
        float x_to = gift_icon_translate_end_x;
        float y_from = gift_icon_translate_end_y;
        float y_to = y_from;

        TranslateAnimation ta = new TranslateAnimation(x_from, x_to, y_from, y_to);
        ta.setFillAfter(true);
        ta.setDuration(duration);
        gift_icon.startAnimation(ta);
        ta.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    long duration_gift_icon = 500;

    /**
     * One pulse scales from 1.5 back to 1 with overshoot. When it ends, showGiftNumAnimal advances
     * the count and starts the next pulse until the total is passed.
     */
    public void startCommonBottomGiftNumAnimation(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(txt_giftNum, "scaleX", 1.5f, 1f);
        ObjectAnimator scalY = ObjectAnimator.ofFloat(txt_giftNum, "scaleY", 1.5f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        setGiftNumAnimalInteval(animatorSet);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scaleX, scalY);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showGiftNumAnimal(view);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    /**
     * Fewer pulses remaining means slower ones. The remainder is total − tag: under 10 gives 200
     * ms, 10–29 gives 150 ms, 30–99 gives 120 ms, and 100 or more gives 100 ms. Example: total 50,
     * tag 1 → 49 → 120 ms.
     */
    void setGiftNumAnimalInteval(AnimatorSet animatorSet) {

        long remain_count = giftBean.getGiftNum() - (int) txt_giftNum.getTag();
        if (remain_count < 10) {
            animatorSet.setDuration(200);
        } else if (remain_count >= 10 && remain_count < 30) {
            animatorSet.setDuration(150);
        } else if (remain_count >= 30 && remain_count < 100) {
            animatorSet.setDuration(120);
        } else {
            animatorSet.setDuration(100);
        }
    }

    /**
     * Totals above 20 step by a tenth of the total and smaller totals step by 1. Example: total
     * 30, step 3. At tag 28 the remainder 2 is below the step, so the text reads x30, then x28
     * replaces it for one more pulse. The next step reaches 31, sets x30 and, being above 30, ends
     * the chain.
     */
    void showGiftNumAnimal(View view) {
        if (this.giftBean.getGiftNum() > 20) {
            int showCount = (int) this.giftBean.getGiftNum() / 10;
            txt_giftNum.setTag((int) txt_giftNum.getTag() + showCount);
            long remain_count = giftBean.getGiftNum() - (int) txt_giftNum.getTag();
            Log.i(TAG, "remain_count = " + remain_count + " showCount =" + showCount);
            if (remain_count < showCount) {
                txt_giftNum.setText("x" + giftBean.getGiftNum());
            }

        } else {
            txt_giftNum.setTag((int) txt_giftNum.getTag() + 1);
        }

        if ((int) view.getTag() <= giftBean.getGiftNum()) {
            txt_giftNum.setText("x" + view.getTag());
            startCommonBottomGiftNumAnimation(txt_giftNum);
        }


    }

    /**
     * Sets an absolute position inside this frame, independent of any animation offset.
     */
    void showCommonBottomGiftNumLocation(float x, float y) {
        txt_giftNum.setX(x);
        txt_giftNum.setY(y);
    }

    /**
     * init must have run first, or gift_bottom_layout is null.
     */
    public void start(long duration) {
        setVisibility(View.VISIBLE);
        gift_bottom_layout.setVisibility(View.VISIBLE);
        startCommonBottomGiftAnimation(duration);
    }


    /**
     * The ImageView is cleared before recycling so it no longer draws the bitmap, and the bean's
     * bitmap is nulled only when this call recycled it. Any exception is printed and ignored.
     */
    public void release() {
        try {
            removeAllViews();
            setVisibility(GONE);
            gift_icon.setImageBitmap(null);
            if (giftBean.getGift_icon_bitmap() != null) {
                if (!giftBean.getGift_icon_bitmap().isRecycled()) {
                    giftBean.getGift_icon_bitmap().recycle();
                    giftBean.setGift_icon_bitmap(null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
