/*
 * Keeps function views in a SparseArray keyed by int, adds each once as a hidden full-size child,
 * and on showFuncView shows exactly one while remembering its key. currentFuncKey equals DEF_KEY
 * when no function view is active. The boolean setVisibility overload both changes visibility and
 * notifies every registered keyboard listener, passing the height last given to updateHeight.
 */
package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel under the input bar: holds the function views (emoticons, gifts, more...) by key and
 * shows at most one of them, or none while only the soft keyboard is up.
 */
public class FuncLayout extends LinearLayout {
    /**
     * Sentinel key meaning no function view is active; a view registered under this key would make
     * isOnlyShowSoftKeyboard report true while it shows.
     */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void onFuncPop(int height);

        void onFuncClose();
    }

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> keyBoardListeners = new ArrayList<>();
    private OnFuncChangeListener onFuncChangeListener;
    private int currentFuncKey = DEF_KEY;
    private int height;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        // A second view for an existing key is ignored, and the first is kept.
        if (funcViews.get(key) != null) return;
        funcViews.put(key, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) funcViews.valueAt(i).setVisibility(GONE);
        currentFuncKey = DEF_KEY;
        // Listeners get onFuncClose even if the panel was already hidden.
        setVisibility(false);
    }

    /** Shows the view of key (hiding the keyboard), or brings the keyboard back when it is already shown. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        // Pressing the active key again switches between keyboard and panel based only on the
        // keyboard state; the panel itself is left visible here.
        if (currentFuncKey == key) {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            } else {
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            // An unregistered key still closes the keyboard, because showFuncView then returns
            // without any change.
            if (isSoftKeyboardPop) EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        // An unknown key leaves the current state and the listeners untouched.
        if (funcViews.get(key) == null) return;
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentFuncKey = key;
        setVisibility(true);
        if (onFuncChangeListener != null) onFuncChangeListener.onFuncChange(key);
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public boolean isOnlyShowSoftKeyboard() {
        return currentFuncKey == DEF_KEY;
    }

    public void updateHeight(int height) {
        // Only stored here; it takes effect at the next setVisibility(true), and it is 0 until
        // first set.
        this.height = height;
    }

    public void setVisibility(boolean b) {
        if (b) {
            setVisibility(VISIBLE);
            for (OnFuncKeyBoardListener l : keyBoardListeners) l.onFuncPop(height);
        } else {
            setVisibility(GONE);
            for (OnFuncKeyBoardListener l : keyBoardListeners) l.onFuncClose();
        }
    }

    public void setOnFuncChangeListener(OnFuncChangeListener l) {
        onFuncChangeListener = l;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        keyBoardListeners.add(l);
    }
}
