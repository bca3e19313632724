/*
 * Registers itself as a global-layout listener at construction. On every layout pass it compares
 * the root view's height with the bottom of the visible window frame to work out the keyboard
 * state. Subclasses get onSoftKeyboardHeightChanged whenever a new height appears, then OnSoftPop.
 * The softKeyboardPop flag stops repeated pop or close callbacks.
 */
package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * A bottom bar that watches the soft keyboard: when the window's visible part shrinks by more than
 * a fifth of the screen the keyboard is up (OnSoftPop with its height), when it grows back it is
 * down (OnSoftClose).
 */
public abstract class AutoHeightLayout extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    protected Context mContext;
    private boolean softKeyboardPop;
    private int softKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View root = getRootView();
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int screenHeight = root.getHeight();
        // Example: a 2000 px root whose visible frame ends at 1200 gives 800, which is above
        // 2000/5 = 400, so the keyboard counts as up.
        int height = screenHeight - r.bottom;
        if (screenHeight > 0 && height > screenHeight / 5) {
            // Fires only on the first pop or when the height changed, so steady layouts give no
            // repeat calls; the height callback always comes before OnSoftPop.
            if (!softKeyboardPop || height != softKeyboardHeight) {
                softKeyboardPop = true;
                if (height != softKeyboardHeight) {
                    softKeyboardHeight = height;
                    onSoftKeyboardHeightChanged(height);
                }
                OnSoftPop(height);
            }
        } else if (softKeyboardPop) {
            softKeyboardPop = false;
            OnSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    public void OnSoftPop(int height) {
    }

    public void OnSoftClose() {
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
