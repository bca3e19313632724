/*
 * Shows one scrolling comment line (avatar, text and optional gift image) that sweeps across the
 * screen on an endless loop, showing a different list entry on each pass. Callers feed entries
 * through setList or addData, then drive it with startAnimator and endAnimator. start builds one
 * infinitely repeating ObjectAnimator, and its listener picks the next entry from the shared list
 * at each repeat. setData writes that entry into the three child views, but only while an animator
 * exists and the hosting Activity is not destroyed.
 */
package com.zallero.findmee.douyin.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.douyin.entity.SVList;
import com.zallero.findmee.utils.DimenUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarrageView extends RelativeLayout {
    private static final long duration = 4500;// 弹幕移动速度
    /**
     * Multiplies the screen width to get the leftward end point. With 2.0, the line travels from
     * one screen width right to two screen widths left.
     */
    private static final float interval = 2.0f;// 弹幕间隔
    private List<SVList.DataBean.HelloListBean> list;
    private ObjectAnimator animator;
    private Context context;
    private TextView tv;
    private CircleImageView headIv;
    private ImageView giftIv;
    /**
     * Index of the next entry to show. It is reset to 1 each time the animation starts.
     */
    private int position;

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the row without attaching it, then adds it with wrap-content size; the findViewById
     * calls then find the row's children.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_barrage, this, false);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        giftIv = findViewById(R.id.gift_iv);
    }

    /**
     * Keeps the caller's list itself, so the shuffle in start reorders that same list.
     */
    public void setList(List<SVList.DataBean.HelloListBean> list) {
        this.list = list;
    }

    /**
     * A null entry is ignored but still restarts the animation, as long as the list already holds
     * entries.
     */
    public void addData(SVList.DataBean.HelloListBean data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (data != null) {
            list.add(data);
        }
        startAnimator();
    }

    public void startAnimator() {
        if (list != null && list.size() > 0) {
            start();
        }
    }

    /**
     * Visibility is only set to GONE when an animator existed; if the view never started, it is
     * left as it is.
     */
    public void endAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
            setVisibility(GONE);
        }
    }

    /**
     * 开启弹幕动画
     */
    private void start() {
        // Listeners are removed before cancel, so the old animator's callbacks cannot change the
        // text after the new one begins.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        setVisibility(VISIBLE);

        // Starts just off the right edge; each repeat jumps back to this start value.
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        // With a 1080 px screen, the line moves from 1080 to -2160, which is 3240 px in 4500 ms at
        // constant speed.
        animator = ObjectAnimator.ofFloat(this, "translationX", -1 * DimenUtil.getScreenWidth(MiChatApplication.getContext()) * interval);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // The animator only stops through cancel.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shuffles in place on every start; entry 0 shows first, and position 1 makes the
                // first repeat show entry 1.
                Collections.shuffle(list);
                setData(list.get(0));
                position = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (list.size() == 0) {
                    return;
                }
                // The modulo wraps the counter. With 3 entries, positions 1, 2, 3, 4 show entries
                // 1, 2, 0, 1.
                int pos = position % list.size();
                if (list.size() > pos) {
                    setData(list.get(pos));
                }
                position++;
            }
        });
        animator.start();
    }

    private void setData(SVList.DataBean.HelloListBean data) {
        // After endAnimator clears the animator, late calls do nothing. A destroyed Activity is
        // skipped so no images are loaded into it.
        if (animator != null && context != null) {
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }
            tv.setText(data.getContent());
            GlideInstance.with(MiChatApplication.getContext()).load(data.getHeadpho()).into(headIv);
            // The gift image view is hidden when the entry has no gift image, so the previous
            // entry's gift does not linger.
            if (data.getGift_img() != null) {
                giftIv.setVisibility(VISIBLE);
                GlideInstance.with(MiChatApplication.getContext()).load(data.getGift_img()).into(giftIv);
            } else {
                giftIv.setVisibility(GONE);
            }
        }
    }
}
