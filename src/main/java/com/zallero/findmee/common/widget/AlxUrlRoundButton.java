/*
 * Draws a text view on a rounded or stadium-shaped GradientDrawable built from RoundButton
 * attributes, and can turn <a href="...">title</a> markup in a string into clickable title spans.
 * The constructor reads the attributes and builds a RoundDrawable. For a single fill color it
 * derives a darker pressed shade through csl and darker. setText(String) asks getUrlFromJDP for
 * anchor titles, hrefs and offsets, then appends plain and clickable pieces in their original
 * order. A click passes the href and the context to PaseJsonData.parseWebViewTag.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.PaseJsonData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlxUrlRoundButton extends AppCompatTextView {

    public AlxUrlRoundButton(Context context) {
        this(context, null);
    }

    public AlxUrlRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlxUrlRoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by index into R.styleable.RoundButton, so each index must match the
        // order of that styleable's entries.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);

        final float pressedAlpha = ta.getFloat(1, 0.8f);
        // Read as a layout dimension so the attribute may also hold match_parent (-1), which
        // selects stadium mode below instead of a fixed radius.
        final int cornerRadius = ta.getLayoutDimension(0, 0);
        ColorStateList solidColors = ta.getColorStateList(2);
        final int strokeColor = ta.getColor(3, 0);
        final int strokeDashWidth = ta.getDimensionPixelSize(5, 0);
        final int strokeDashGap = ta.getDimensionPixelSize(4, 0);
        final int strokeWidth = ta.getDimensionPixelSize(6, 0);

        ta.recycle();

        setSingleLine(true);
        setGravity(Gravity.CENTER);

        // In stadium mode the radius starts at 0 and is replaced whenever the drawable's bounds
        // change.
        RoundDrawable drawable = new RoundDrawable(cornerRadius == ViewGroup.LayoutParams.MATCH_PARENT);
        drawable.setCornerRadius(cornerRadius == ViewGroup.LayoutParams.MATCH_PARENT ? 0f : cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);

        // A missing fill becomes fully transparent. That list is not stateful, so with a positive
        // pressedAlpha it still goes through csl, where darker swaps in a fixed color and pressing
        // shows a tint.
        if (solidColors == null) {
            solidColors = ColorStateList.valueOf(0);
        }
        if (solidColors.isStateful()) {
            // dont need change solid color in state
            drawable.setSolidColors(solidColors);
        } else {
            // A pressedAlpha of zero or below gives a flat fill through setColor and leaves the
            // drawable without a color list, so its fill does not change on press.
            if (pressedAlpha > 0.0001f) {
                drawable.setSolidColors(
                        csl(solidColors.getDefaultColor(), pressedAlpha));
            } else {
                drawable.setColor(solidColors.getDefaultColor());
            }
        }

        setBackground(drawable);
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114 and returns an opaque gray; pure red
     * 0xFFFF0000 gives 0.299 × 255 ≈ 76, so gray 76.
     */
    int greyer(int color) {
        int gray = Math.round(0.299f * ((0xff0000 & color) >> 16) + 0.587f * ((0x00ff00 & color) >> 8) + 0.114f * ((0x0000ff & color) >> 0));
        return Color.argb(0xFF, gray, gray, gray);
    }

    /**
     * Scales the HSV value by factor and passes the top byte (color >> 24) as the alpha argument.
     * For opaque blue with factor 0.8 the value goes from 1.0 to 0.8, so blue drops from 255 to
     * 204. A color whose top byte is zero is first replaced with a fixed color, so fully
     * transparent input still yields a visible shade.
     */
    int darker(int color, float factor) {
        if (color >> 24 == 0) color = 0x22808080;

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;

        return Color.HSVToColor(color >> 24, hsv);
    }

    /**
     * Builds a two-entry list: pressed maps to the darkened color and every other state to
     * defaultColor. The empty state set matches any state, so it must stay last or the pressed
     * entry would never be chosen.
     */
    ColorStateList csl(int defaultColor, float pressedAlpha) {
        int pressedColor = darker(defaultColor, pressedAlpha);

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        int[] colors = new int[]{
                pressedColor,
                defaultColor
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Overloads TextView's CharSequence setText rather than overriding it, so only calls with a
     * String reach this parsing. The view is cleared first, so null or empty text leaves it blank.
     */
    public void setText(String text) {
        super.setText("");
        if (text != null) {
            int length = text.length();
            if (length == 0)
                return;
        } else
            return;
        //在这里解析富文本，没有发现链接时直接写入原来的文本

        int canSet = 0;
        // A null result or an empty title row means no anchors were found, and the text is shown
        // unchanged.
        Object[][] urlResult = getUrlFromJDP(text);

        if (urlResult != null) {
            if (urlResult.length != 0 && urlResult[0] != null) {
                if (urlResult[0].length != 0)
                    canSet = 1;
            }
        }
        if (canSet == 0) {
            super.setText(text);
            return;
        }
        int counts = urlResult[0].length;
        Log.i("AlexUrl", "一共有" + counts + "个url");

        // lastIndex is the offset in the original string where the remaining text now starts, so
        // original offsets are shifted by it. For ab<a href="x">go</a>cd the match is 2..20, front
        // is "ab", the span is "go" and "cd" remains.
        int lastIndex = 0;
        for (int i = 0; i < counts; i++) {
            String title = (String) urlResult[0][i];
            final String href = (String) urlResult[1][i];
            int spanStart = (Integer) urlResult[2][i];
            int spanEnd = (Integer) urlResult[3][i];
            SpannableString spannableString = new SpannableString(title);
            // Each span captures its own href and covers the whole title string.
            ClickableSpan clickSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    PaseJsonData.parseWebViewTag(href, getContext());
                }
            };
            spannableString.setSpan(clickSpan, 0, title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String front = text.substring(0, spanStart - lastIndex);

            Log.i("Alex", "起始位置" + (spanEnd - lastIndex));
            // The match end is exclusive, so the remaining text begins right after the closing
            // </a>.
            text = text.substring(spanEnd - lastIndex, text.length());

            Log.i("Alex", "front是" + front);
            Log.i("Alex", "spann是" + spannableString);
            Log.i("Alex", "remain是" + text);

            if (front.length() > 0)
                append(front);

            append(spannableString);
            lastIndex = spanEnd;
        }
        if (text != null && text.length() > 0)
            append(text);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it onClick
        // never runs.
        setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * GradientDrawable that remembers its fill and an optional color list, switching the fill on
     * state changes and, in stadium mode, rounding the ends fully.
     */
    private static class RoundDrawable extends GradientDrawable {

        private ColorStateList mSolidColors;
        private int mFillColor;
        private boolean mIsStadium = false;

        public RoundDrawable(boolean isStadium) {
            super();
            mIsStadium = isStadium;
        }

        public void setSolidColors(ColorStateList colors) {
            mSolidColors = colors;
            setColor(colors.getDefaultColor());
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            // The radius is half the shorter side, so 300 × 100 bounds get radius 50 and fully
            // round ends.
            if (mIsStadium) {
                RectF rect = new RectF(getBounds());
                final float radius = rect.height() > rect.width() ? rect.width() / 2 : rect.height() / 2;
                setCornerRadius(radius);
            }
        }

        /**
         * mFillColor tracks the last fill so onStateChange can skip setting an unchanged color.
         */
        @Override
        public void setColor(int argb) {
            mFillColor = argb;
            super.setColor(argb);
        }

        /**
         * Returns true only when the fill actually changed, which tells the framework to redraw. A
         * state that no entry matches yields 0, which is transparent.
         */
        @Override
        protected boolean onStateChange(int[] stateSet) {
            if (mSolidColors != null) {
                int newColor = mSolidColors.getColorForState(stateSet, 0);

                if (mFillColor != newColor) {
                    setColor(newColor);
                    return true;
                }
            }

            return false;
        }

        /**
         * Reports stateful when either the parent or the solid color list is stateful, so the view
         * forwards its state changes to onStateChange.
         */
        @Override
        public boolean isStateful() {
            if (super.isStateful() == false
                    && (mSolidColors == null || mSolidColors.isStateful() == false)) {
                return false;
            }

            return true;
        }
    }

    /**
     * @param value
     * @return 0=链接文字，1=超链接，2=字符串起始下标，3=字符串结束下标；没有发现链接时返回null
     */
    public static Object[][] getUrlFromJDP(String value) {
        // Collects, for each non-greedy match of an anchor in exactly the form <a
        // href="...">title</a>, its href, title, start offset and exclusive end offset.
        ArrayList<String> arrUrl = new ArrayList<String>(4);
        ArrayList<String> arrTitle = new ArrayList<String>(4);
        ArrayList<Integer> arrStart = new ArrayList<Integer>(4);
        ArrayList<Integer> arrEnd = new ArrayList<Integer>(4);
        Pattern pattern = Pattern.compile("<a href=\".*?\">(.*?)</a>");
        Matcher m = pattern.matcher(value);
        int i = 0;
        while (m.find()) {
            String urlRaw = m.group(0);
            // The href is extracted by matching the whole anchor text again with a second pattern.
            Pattern patternRaw = Pattern.compile("<a href=\"(.*?)\">");
            Matcher mRaw = patternRaw.matcher(urlRaw);
            try {
                if (mRaw.find()) {
                    String url = mRaw.group(1);
                    Log.i("Alex", "真实url是" + url);
                    arrUrl.add(i, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String s;
            try {
                s = m.group(1);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            Log.i("Alex", "蓝色文字是" + s);
            arrTitle.add(i, s);
            arrStart.add(i, m.start());
            arrEnd.add(i, m.end());
            Log.i("Alex", "字符串起始下标是" + m.start() + "结尾下标是" + m.end());
            i++;

        }
        if (arrTitle.size() == 0) {
            Log.i("Alex", "没有发现url");
            return null;
        }
        // The rows allocated here are replaced by typed arrays: rows 0 and 1 hold String[] and
        // rows 2 and 3 hold Integer[], which setText casts per element.
        Object[][] o = new Object[4][arrTitle.size()];
        o[0] = arrTitle.toArray(new String[arrTitle.size()]);
        o[1] = arrUrl.toArray(new String[arrUrl.size()]);
        o[2] = arrStart.toArray(new Integer[arrStart.size()]);
        o[3] = arrEnd.toArray(new Integer[arrEnd.size()]);
        return o;
    }
}
