/*
 * Builds a slide-to-unlock row. It places a gray heart target at a random offset along the
 * background track and gives the same offset to the SlideView child as its goal. When the
 * SlideView reports success, the target is removed, the slider is frozen and the outer listener's
 * onUnlock runs; failure is passed on as onFail. Both paths call the outer listener without a null
 * check, so setOnLockListener must be called before the user releases the slider.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;

public class SlideLayout extends RelativeLayout {
    private onUnLockListener listener;

    public SlideLayout(Context context) {
        super(context);
        this.initView(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches slide_layout directly to this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.slide_layout, this);
        final ImageView iv = new ImageView(context);
        final RelativeLayout.LayoutParams lp=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.linea);
        // Math.random()*10 lies in [0,10), so after adding 1 and truncating the result is 1 to 10.
        int random=(int) (1+Math.random()*(10-1+1));
        // Raises 1 to 4 into 4 to 7, so the final value is 4 to 10 and the target never sits near
        // the start.
        if(random<5){
            random+=3;
        }
        // The offset is between 4/12 and 10/12 of the track width; for example, a 600 px track
        // with random=2 raised to 5 gives 250 px.
        float   endx=bitmap.getWidth()*(random/12.0f);
        lp.leftMargin= (int) endx;
        iv.setLayoutParams(lp);
        iv.setImageResource(R.drawable.img_love_gray);
        final RelativeLayout rl = view.findViewById(R.id.rl);
        // Inserted at position 1 of rl; onUnlock later removes whatever sits at position 1, so the
        // two indices must stay in step.
        rl.addView(iv,1);
        final SlideView sv = rl.findViewById(R.id.mv);
        sv.setEndx(endx);
        sv.setOnLockListener(new SlideView.onUnLockListener() {
            public void onUnlock(SlideView slideView) {
                if (rl == null) {
                    return;
                } else {
                    if (rl.getChildCount() > 1) {
                        rl.removeViewAt(1);
                    }

                    // Freezes the slider in its unlocked position.
                    SlideLayout.this.setDiss(slideView);
                    SlideLayout.this.listener.onUnlock();
                }
            }

            public void onFail() {
                SlideLayout.this.listener.onFail();
            }
        });
    }

    /**
     * The listener returns true for every event, so SlideView.onTouchEvent no longer runs and the
     * heart cannot be dragged again.
     */
    private void setDiss(SlideView sv) {
        sv.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setOnLockListener(onUnLockListener listener) {
        this.listener = listener;
    }

    public interface onUnLockListener {
        void onUnlock();

        void onFail();
    }
}
