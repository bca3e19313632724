/*
 * Passes the layout constructor through to SwitchButton and adds no behaviour of its own; every
 * method comes from SwitchButton.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mm.framework.widget.SwitchButton;

/** 改版开关: 可不触发监听地设置状态 */
public class RevampSwitchButton extends SwitchButton {

    public RevampSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
