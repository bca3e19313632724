/*
 * Overlay that plays one gift in one of two modes. The bitmap mode (setGiftResource(Bitmap), then
 * start) slides and grows imageView, holds it and fades it. The SVGA mode downloads an animation
 * and plays it once. Both modes end in finished(), which either notifies m_viewCallBack or removes
 * the view from its parent, so whoever shows the view either removes it in the callback or relies
 * on the self-removal. stop() halts both modes.
 */
package com.zallero.findmee.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zallero.findmee.R;

import java.net.URL;

/**
 * Plays a received or sent gift over the screen: the gift picture grows in, holds and fades (or
 * the gift's SVGA animation plays), then m_viewCallBack hears 1 (without one, the view removes itself).
 */
public class ChatGiftAnimation extends RelativeLayout {
    /**
     * Public and set directly. Once it is set, the view no longer removes itself.
     */
    public FastCallBack m_viewCallBack;
    private final ImageView imageView;
    private final SVGAImageView svgaView;
    private final TextView tvCount;
    /**
     * Kept so stop() can cancel the bitmap animation; it stays null until start() runs.
     */
    private AnimatorSet animatorSet;

    public ChatGiftAnimation(Context context) {
        this(context, null);
    }

    public ChatGiftAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.control_chatgift_animation, this);
        imageView = findViewById(R.id.control_chatgiftanimation_image);
        svgaView = findViewById(R.id.svga_view);
        tvCount = findViewById(R.id.tv_count);
    }

    public void setGiftResource(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /** Plays the SVGA animation at svgaUrl once, with "x count" under it; the view removes itself at the end. */
    public void setGiftResource(Activity activity, ChatGiftAnimation view, String svgaUrl, String count) {
        tvCount.setText("x" + count);
        // One loop, so onFinished fires after a single play and ends the gift.
        svgaView.setLoops(1);
        svgaView.setCallback(new SVGACallback() {
            public void onPause() {
            }

            public void onFinished() {
                finished();
            }

            public void onRepeat() {
            }

            public void onStep(int frame, double percentage) {
            }
        });
        // A malformed svgaUrl throws from new URL, and a failed parse reports onError; both paths
        // still call finished(), so a bad address still ends the gift.
        try {
            new SVGAParser(activity).decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaView.setVideoItem(videoItem);
                    svgaView.startAnimation();
                }

                public void onError() {
                    finished();
                }
            });
        } catch (Exception e) {
            finished();
        }
    }

    /** isSend: the user's own gift, which rises from the bottom; a received one comes down from the top. */
    public void start(boolean isSend) {
        // Starts a third of the view's height away. Example: height 900 with isSend gives from =
        // 300, so the picture starts 300 px below its resting spot and slides to 0 while scaling
        // from 0.3 to 1.
        float from = (isSend ? 1 : -1) * getHeight() / 3f;
        animatorSet = new AnimatorSet();
        // The steps run one after another: a 600 ms slide-and-grow, a 1500 ms hold (alpha stays at
        // 1 and only fills time), then a fade with the animator's default duration.
        animatorSet.playSequentially(
                with(ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, from, 0), ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.3f, 1f),
                        ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.3f, 1f)),
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 1f).setDuration(1500),
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when stop() cancels the set, because a cancelled AnimatorSet still
                // reports its end.
                finished();
            }
        });
        animatorSet.start();
    }

    /**
     * Plays the given animators together under one shared 600 ms duration, which replaces their
     * own durations.
     */
    static AnimatorSet with(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(600);
        return set;
    }

    private void finished() {
        if (m_viewCallBack != null) {
            m_viewCallBack.callback(1, null);
        } else if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    public void stop() {
        if (animatorSet != null) animatorSet.cancel();
        svgaView.stopAnimation();
    }
}
