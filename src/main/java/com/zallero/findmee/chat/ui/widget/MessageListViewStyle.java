/*
 * Supplies fixed look values for message rows, converting dp figures to pixels with the screen
 * density taken at construction. Drawables are built fresh on every call, so each row gets its own
 * instance and a state change on one never shows on another.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.zallero.findmee.R;

/** How the chat's message rows look: bubbles, text sizes, paddings, avatar size and voice icons. */
public class MessageListViewStyle {
    private final Context context;
    private final float density;

    public MessageListViewStyle(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    int dp(float v) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, which gives 32.
        return (int) (v * density + 0.5f);
    }

    /**
     * Static and without a context, so radius must already be in pixels.
     */
    static Drawable bubble(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }

    public int getWindowWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public float getBubbleMaxWidth() {
        // A fraction rather than a pixel value; 0.6 of a 1080 px width would be 648 px.
        return 0.6f;
    }

    public Drawable getSendBubbleDrawable() {
        return bubble(0xFFFFFFFF, dp(8));
    }

    public Drawable getReceiveBubbleDrawable() {
        return bubble(0xFFFFFFFF, dp(8));
    }

    public int getSendBubbleSelectedColor() {
        return 0xFFEEEEEE;
    }

    public int getSendBubblePressedColor() {
        return 0xFFDDDDDD;
    }

    /** A bubble in normalColor that turns selectedColor when selected and pressedColor when pressed. */
    public Drawable getMessageSelector(int normalColor, int selectedColor, int pressedColor, int drawableRes) {
        StateListDrawable d = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so pressed wins over selected, and the
        // empty state set must stay last as the fallback.
        d.addState(new int[]{android.R.attr.state_pressed}, bubble(pressedColor, dp(8)));
        d.addState(new int[]{android.R.attr.state_selected}, bubble(selectedColor, dp(8)));
        d.addState(new int[]{}, bubble(normalColor, dp(8)));
        return d;
    }

    public float getSendBubbleTextSize() {
        // Plain numbers with no dp conversion, unlike the paddings.
        return 16;
    }

    public float getReceiveBubbleTextSize() {
        return 16;
    }

    public int getSendBubblePaddingLeft() {
        return dp(12);
    }

    public int getSendBubblePaddingTop() {
        return dp(9);
    }

    public int getSendBubblePaddingRight() {
        return dp(12);
    }

    public int getSendBubblePaddingBottom() {
        return dp(9);
    }

    public int getReceiveBubblePaddingLeft() {
        return dp(12);
    }

    public int getReceiveBubblePaddingTop() {
        return dp(9);
    }

    public int getReceiveBubblePaddingRight() {
        return dp(12);
    }

    public int getReceiveBubblePaddingBottom() {
        return dp(9);
    }

    public Drawable getSendingProgressDrawable() {
        // Null, so no custom sending drawables are supplied.
        return null;
    }

    public Drawable getSendingIndeterminateDrawable() {
        return null;
    }

    /** 1 shows the sender's name over received messages. */
    public int getShowDisplayName() {
        // Returns 0, so names stay hidden.
        return 0;
    }

    public float getDateTextSize() {
        return 12;
    }

    public int getDateTextColor() {
        return 0xFF999999;
    }

    public int getAvatarWidth() {
        // 40 dp in both dimensions, converted with the same rounding.
        return dp(40);
    }

    public int getAvatarHeight() {
        return dp(40);
    }

    public int getSendVoiceDrawable() {
        // Send and receive share the same icon, and likewise the same play animation.
        return R.drawable.chat_voice_icon;
    }

    public int getReceiveVoiceDrawable() {
        return R.drawable.chat_voice_icon;
    }

    public int getPlaySendVoiceAnim() {
        return R.drawable.chat_voice_play_anim;
    }

    public int getPlayReceiveVoiceAnim() {
        return R.drawable.chat_voice_play_anim;
    }
}
