/*
 * An empty GridLayout that holds no state or behaviour beyond the plain context constructor.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;
import android.widget.GridLayout;

/** The keyboard's first function panel (FUNC_TYPE_PTT): an empty grid no bar button opens. */
public class SimpleQqGridView extends GridLayout {
    public SimpleQqGridView(Context context) {
        super(context);
    }
}
