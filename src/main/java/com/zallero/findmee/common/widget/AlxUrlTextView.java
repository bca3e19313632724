/*
 * setText(String) asks AlxUrlRoundButton.getUrlFromJDP for the links in the text, rebuilds the
 * string with each link replaced by its title wrapped in a ClickableSpan, and turns on link
 * movement so that taps reach the spans. Only calls that resolve to this String overload are
 * parsed; text set as a CharSequence or from XML goes straight to TextView.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zallero.findmee.common.base.PaseJsonData;

/**
 * 文本中的 <a href="...">标题</a> 显示为可点击的标题, 点击按应用内链接规则跳转; 无链接时原样显示
 */
public class AlxUrlTextView extends AppCompatTextView {

    public AlxUrlTextView(Context context) {
        super(context);
    }

    public AlxUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        Object[][] urls = text == null ? null : AlxUrlRoundButton.getUrlFromJDP(text);
        if (urls == null) {
            super.setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int last = 0;
        // urls holds four parallel rows: title, href, start index and end index of each link.
        // Links must come in order without overlap, because last only moves forward and
        // substring(last, start) throws otherwise.
        for (int i = 0; i < urls[0].length; i++) {
            String title = (String) urls[0][i];
            String href = (String) urls[1][i];
            // Example: for "see <a href="x">here</a> now" with start 4 and end 24, this appends
            // "see ", then "here" as the span, and the tail adds " now".
            builder.append(text.substring(last, (Integer) urls[2][i]));
            int start = builder.length();
            builder.append(title);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PaseJsonData.parseWebViewTag(href, getContext());
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = (Integer) urls[3][i];
        }
        builder.append(text.substring(last));
        super.setText(builder);
        // Without LinkMovementMethod, the ClickableSpans never receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
