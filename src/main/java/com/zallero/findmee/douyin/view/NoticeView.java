/*
 * Shows a queue of "user is online" notices one at a time, each sliding in from the right, pausing
 * and sliding off to the left. postMessage drops duplicates, adds the message to a pending list
 * and sorts it with NoticeSort, then calls start. start takes the head of the list, fills the text
 * and avatar, and defers building the animation with post. When an AnimatorSet ends, the listener
 * calls start again while messages remain. Taps report the message currently shown to the
 * registered OnNoticeClickListener.
 */
package com.zallero.findmee.douyin.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.event.GHMessageEvent;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.DimenUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoticeView extends RelativeLayout implements View.OnClickListener {
    /**
     * Timings in ms: slide-in length, slide-out length, delay before the slide-out begins, and
     * delay before the slide-in begins.
     */
    private static final int startTime = 2000;
    private static final int endTime = 1200;
    private static final int pauseTime = 4300;
    private static final int delayTime = 300;
    private TextView tv;
    private CircleImageView headIv;
    private List<GHMessageEvent> messageEvents;
    private AnimatorSet animatorSet;
    /**
     * True between post and the posted runnable. It stops a second start from taking another
     * message before the first animation exists.
     */
    private boolean setupPending;

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        addView(layoutInflater.inflate(R.layout.item_notice, this, false), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        messageEvents = new ArrayList<>();
        setOnClickListener(this);
    }

    /**
     * Sorts any user_type starting with "g" as "a", so it goes ahead of the others; the rest sort
     * by plain string order. Example: "gold_house" becomes "a" and comes before "followers" and
     * "watctman".
     */
    public static class NoticeSort implements Comparator<GHMessageEvent> {

        @Override
        public int compare(GHMessageEvent o1, GHMessageEvent o2) {
            String t1 = o1.user_type;
            if (t1.substring(0, 1).equals("g")) {
                t1 = "a";
            }
            String t2 = o2.user_type;
            if (t2.substring(0, 1).equals("g")) {
                t2 = "a";
            }
            return t1.compareTo(t2);
        }
    }

    /**
     * Duplicates are checked only against messages still waiting. A message already taken off the
     * list can be queued again. start is called even when data is null.
     */
    public void postMessage(GHMessageEvent data) {
        if (messageEvents != null && data != null) {
            for (GHMessageEvent event : messageEvents) {
                if (event.user_id.equals(data.user_id) && event.user_type.equals(data.user_type)) {
                    return;
                }
            }
            messageEvents.add(data);
            Collections.sort(messageEvents, new NoticeSort());
        }

        start();
    }

    private void start() {
        // While a set runs or a setup is pending, new messages only wait in the list;
        // onAnimationEnd picks them up later.
        if (setupPending || (animatorSet != null && animatorSet.isRunning())) return;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        setVisibility(VISIBLE);
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));

        if (messageEvents != null && messageEvents.size() > 0) {
            // Takes the head of the sorted list. An unknown user_type leaves the previous text in
            // place but still loads the new avatar.
            GHMessageEvent messageEvent = messageEvents.get(0);
            currentMessage = messageEvent;
            switch (messageEvent.user_type) {
                case "gold_house": {
                    String content = "您的 <font color='#fff35c'>“" + messageEvent.user_nickname + "”</font> 已上线";
                    Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                            : Html.fromHtml(content);
                    tv.setText(spanned);
                    break;
                }
                case "followers": {
                    tv.setText("您关注的 “" + messageEvent.user_nickname + "” 已上线");
                    break;
                }
                case "watctman": {
                    tv.setText("您的蜜友小宝贝 “" + messageEvent.user_nickname + "” 已上线");
                    break;
                }
                default: {
                    break;
                }
            }
            GlideInstance.with(headIv.getContext()).load(messageEvent.user_headpho).into(headIv);
            // Removing the message here means each message is shown at most once. currentMessage
            // still points to it for onClick.
            messageEvents.remove(0);
            setupPending = true;
            // initAnimator runs on a later turn of the message loop. setupPending blocks re-entry
            // until that runnable clears it.
            post(new Runnable() {
                @Override
                public void run() {
                    setupPending = false;
                    initAnimator();
                }
            });
        }
    }

    private GHMessageEvent currentMessage;

    private void initAnimator() {
        // Example with a 1080 px screen and a 600 px view: startX = 480 / 2 + 600 = 840 and endX =
        // 1680. The view moves from 1080 to -840, then to -1680.
        int startX = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - getWidth()) / 2 + getWidth();
        int endX = DimenUtil.getScreenWidth(MiChatApplication.getContext()) + getWidth();
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(this, "translationX", -startX);
        animation1.setDuration(startTime);
        animation1.setStartDelay(delayTime);
        animation1.setInterpolator(new OvershootInterpolator());
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(this, "translationX", -endX);
        animation2.setDuration(endTime);
        // Both animators start together. The slide-out waits 4300 ms, after the slide-in's 300 +
        // 2000 ms, so it begins from where the slide-in stopped.
        animation2.setStartDelay(pauseTime);
        animation2.setInterpolator(new LinearInterpolator());
        animatorSet = new AnimatorSet();
        // a fresh set each time, so the listener is registered only once
        animatorSet.addListener(animatorListener);
        animatorSet.play(animation1).with(animation2);
        animatorSet.start();
    }

    /**
     * One listener instance shared by every set; it chains to the next queued message after each
     * set ends.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (messageEvents != null && messageEvents.size() > 0) {
                start();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void onClick(View v) {
        // currentMessage stays set after the notice leaves the screen, so a later tap reports the
        // last message shown.
        if (onNoticeClickListener != null && currentMessage != null) {
            onNoticeClickListener.OnClick(currentMessage);
        }
    }

    public interface OnNoticeClickListener {
        void OnClick(GHMessageEvent event);
    }

    private OnNoticeClickListener onNoticeClickListener;

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }
}
