/*
 * Builds a title bar in code: a left ImageView, a centred FrameLayout and a right LinearLayout,
 * each vertically centred in the RelativeLayout. One callback receives taps from all three
 * regions. The center frame holds a single child, normally the reusable centerText, and the right
 * row can hold several views, of which setRightView manages only the first slot. The status bar
 * helpers act on the given Activity's window rather than on this view.
 */
package com.mm.framework.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mm.framework.titlebar.barHelper.BarOrder;

/** Title bar: a left image, a center view (a title by default) and right views, whose clicks go to the callback. */
public class TitleBarView extends RelativeLayout {
    private final ImageView leftImage;
    private final FrameLayout center;
    private final LinearLayout right;
    private final TextView centerText;
    private TitlebarCallback callback;
    /**
     * Passed to left_1_click on every left tap; the bar does not act on it itself.
     */
    private boolean backable = true;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes convert from dp with truncation: at density 2.75, 12 dp gives 33 px and 48 dp
        // gives 132 px.
        int pad = dp(12);
        setMinimumHeight(dp(48));
        leftImage = new ImageView(context);
        leftImage.setPadding(pad, 0, pad, 0);
        leftImage.setOnClickListener(v -> {
            if (callback != null) callback.left_1_click(backable);
        });
        addView(leftImage, params(ALIGN_PARENT_LEFT, LayoutParams.MATCH_PARENT));
        center = new FrameLayout(context);
        center.setOnClickListener(v -> {
            if (callback != null) callback.center_click();
        });
        addView(center, params(CENTER_IN_PARENT, LayoutParams.WRAP_CONTENT));
        centerText = new TextView(context);
        centerText.setTextSize(17);
        centerText.setGravity(Gravity.CENTER);
        center.addView(centerText);
        right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(0, 0, pad, 0);
        addView(right, params(ALIGN_PARENT_RIGHT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Every region wraps its width and is vertically centred, plus one horizontal rule such as
     * ALIGN_PARENT_LEFT.
     */
    private LayoutParams params(int rule, int height) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void setTitleBarCall(TitlebarCallback callback) {
        this.callback = callback;
    }

    public void setBackable(boolean backable) {
        this.backable = backable;
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * Takes a colour resource id and resolves it, unlike setStatusBarColor, which takes the colour
     * value itself.
     */
    public void setTitleBarBackColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setCenterText(CharSequence text) {
        // A null parent means another center view replaced the title, so the title takes the slot
        // back and that view is dropped.
        if (centerText.getParent() == null) setCenterView(centerText);
        centerText.setText(text);
    }

    public void setCenterText(String text, int colorRes) {
        setCenterText(text, colorRes, false);
    }

    public void setCenterText(String text, int colorRes, boolean bold) {
        setCenterText(text);
        style(centerText, colorRes, bold);
    }

    /** Main title above a smaller sub title. */
    public void setCenterMainSubText(String main, String sub) {
        // The span starts at the newline, so the newline and the sub title shrink to 70%: for
        // "Chat" and "online" it covers indices 4 to 11.
        SpannableString s = new SpannableString(main + "\n" + sub);
        s.setSpan(new RelativeSizeSpan(0.7f), main.length(), s.length(), 0);
        setCenterText(s);
    }

    public View getCenterView() {
        // Null when the frame is empty after removeCenterView.
        return center.getChildAt(0);
    }

    public void setCenterView(View view) {
        // Removing first keeps the frame at one child, which getCenterView relies on.
        removeCenterView();
        center.addView(view);
    }

    public void removeCenterView() {
        center.removeAllViews();
    }

    public void setRightText(String text, int colorRes) {
        setRightText(text, colorRes, false);
    }

    public void setRightText(String text, int colorRes, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(15);
        style(tv, colorRes, bold);
        setRightView(tv);
    }

    /** Puts the view first among the right views, replacing the one there; a click calls right_1_click. */
    public void setRightView(View view) {
        // Removing index 0 and inserting at 0 leaves any later right views where they are; the new
        // view always reports right_1_click, whatever was there before.
        if (right.getChildCount() > 0) right.removeViewAt(0);
        view.setOnClickListener(v -> {
            if (callback != null) callback.right_1_click();
        });
        right.addView(view, 0);
    }

    public View getRightView(BarOrder order) {
        // Returns null when fewer views exist than the ordinal needs, for example Third with only
        // two views.
        return right.getChildAt(order.ordinal());
    }

    private void style(TextView tv, int colorRes, boolean bold) {
        tv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        tv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Lets the window draw the status bar background, so setStatusBarColor takes effect. */
    public void setStatusBarEnabled(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void setStatusBarColor(Activity activity, int color) {
        // Takes an ARGB colour, not a resource id.
        activity.getWindow().setStatusBarColor(color);
    }
}
