/*
 * Subclass of RevampSwitchButton with only the layout-inflation constructor and no behaviour of
 * its own.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RevampSwitchButton2 extends RevampSwitchButton {

    public RevampSwitchButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
