/*
 * Image view clipped to a rounded rectangle by its outline provider. The provider re-reads type
 * every time the outline is computed.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形（type 0）或圆角（type 1）图片
 */
public class RoundImageView extends AppCompatImageView {

    private int type = 0;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth(), h = view.getHeight();
                // Type 0 uses half the shorter side, e.g. 60 for 200×120, which gives a circle
                // when the view is square. Any other type uses 10 dp, e.g. 20 px at density 2.
                float radius = type == 0 ? Math.min(w, h) / 2f : 10 * getResources().getDisplayMetrics().density;
                outline.setRoundRect(0, 0, w, h, radius);
            }
        });
    }

    public void setType(int type) {
        this.type = type;
        // Makes the provider run again so the new radius applies now.
        invalidateOutline();
    }
}
