/*
 * A click listener that ignores clicks arriving within timeInterval milliseconds of the last
 * accepted click, then passes accepted ones to onSingleClick.
 */
package com.zallero.findmee.base;

import android.view.View;

public abstract class CustomClickListener implements View.OnClickListener {

    private long timeInterval = 500;//时间间隔

    private long mLastClickTime;

    public CustomClickListener() {

    }

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // The gap must be strictly greater than the interval. With 500 ms, clicks at t=1000, 1400
        // and 1600 give: accepted, dropped, accepted.
        if (currentTimeMillis - mLastClickTime > timeInterval) {
            onSingleClick(v);
            // Updated only on accepted clicks, so dropped clicks do not extend the quiet period.
            mLastClickTime = currentTimeMillis;
        }
    }

    protected abstract void onSingleClick(View v);


}
