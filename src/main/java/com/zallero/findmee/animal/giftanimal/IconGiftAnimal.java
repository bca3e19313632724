/*
 * Base for the single-icon gift overlays. A caller runs init to add the centred icon, then start
 * to play the subclass's path, and hideAtEnd hides the overlay when that animation ends. start
 * depends on init, since icon stays null until then. release takes the icon out and drops its
 * bitmap reference without recycling it.
 */
package com.zallero.findmee.animal.giftanimal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallero.findmee.utils.DimenUtil;

/** Full-screen overlay moving one gift icon; each gift kind gives its own path in start(). */
abstract class IconGiftAnimal extends FrameLayout {
    /**
     * Null until init runs; subclasses move it only through view properties, leaving its layout
     * place centred.
     */
    ImageView icon;

    IconGiftAnimal(Context context) {
        super(context);
    }

    public void init(Bitmap bitmap) {
        // The default size is 120 x 120 dp.
        init(bitmap, 120, 120);
    }

    /** Adds the icon, sized width x height dp, centred in the overlay. */
    public void init(Bitmap bitmap, int width, int height) {
        icon = new ImageView(getContext());
        icon.setImageBitmap(bitmap);
        addView(icon, new LayoutParams(DimenUtil.dp2px(getContext(), width), DimenUtil.dp2px(getContext(), height), Gravity.CENTER));
    }

    /** Runs this kind's animation of the icon over duration ms, then hides the overlay. */
    public abstract void start(long duration);

    Animator.AnimatorListener hideAtEnd() {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE also gives up the overlay's layout space; after one run it stays hidden
                // until the next start sets it VISIBLE.
                setVisibility(GONE);
            }
        };
    }

    float screenWidth() {
        return DimenUtil.getScreenWidth(getContext());
    }

    float screenHeight() {
        return DimenUtil.getScreenHeight(getContext());
    }

    public void release() {
        // The icon view is removed first, so calling start after release without a new init still
        // animates the detached old view.
        removeAllViews();
        setVisibility(GONE);
        // The bitmap belongs to the gift's bean; GiftInfoSubAnimal recycles it.
        if (icon != null) icon.setImageBitmap(null);
    }
}
