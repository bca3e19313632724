/*
 * Builds a vertical stack of views from a list of OtherInfo entries and sends taps on any of them
 * to one listener. For each entry, addData appends an optional background image, an optional
 * picture (both loaded by Glide) and a text line. clearData drops everything, so a refresh means
 * clearData and then addData. Every view of an entry reports that entry's url, including the
 * background image and the text.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/** A small card over the chat or call screen with the other user's showpieces (car, effects). */
public class OtherInfoView extends LinearLayout {

    /**
     * Immutable entry. Only url is readable from outside; the enclosing view reads the other
     * fields directly.
     */
    public static class OtherInfo {
        private final String url;
        private final String title;
        private final String text;
        private final String back;

        public OtherInfo(String url, String title, String text, String back) {
            this.url = url;
            this.title = title;
            this.text = text;
            this.back = back;
        }

        public String getUrl() {
            return url;
        }
    }

    public interface OnClickListener {
        void OnClick(String url, View view);
    }

    /**
     * Read at click time rather than when views are added, so setting it after addData still takes
     * effect.
     */
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public OtherInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void addData(List<OtherInfo> list) {
        for (OtherInfo info : list) {
            // A null or empty back skips the image. Example: back "" and a non-empty url give two
            // views, the picture and then the text.
            if (info.back != null && !info.back.isEmpty()) {
                ImageView back = new ImageView(getContext());
                Glide.with(getContext()).load(info.back).into(back);
                add(back, info);
            }
            if (info.url != null && !info.url.isEmpty()) {
                ImageView image = new ImageView(getContext());
                Glide.with(getContext()).load(info.url).into(image);
                add(image, info);
            }
            TextView tv = new TextView(getContext());
            tv.setText(info.title + info.text);
            add(tv, info);
        }
    }

    /** Each view of a showpiece hands its url to the click listener. */
    private void add(View view, OtherInfo info) {
        view.setOnClickListener(v -> {
            if (listener != null) listener.OnClick(info.url, v);
        });
        addView(view);
    }

    public void clearData() {
        removeAllViews();
    }
}
