// Stands in for AndroidPicker (cn.qqtheme.framework, not served): picks one item of a list.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Uses one platform NumberPicker, unlike AndroidPicker's own WheelView; on submit, the wheel's
 * value picks the item passed on.
 */
public class OptionPicker extends WheelPicker {
    private final List<String> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeCenterView(LinearLayout row) {
        row.addView(wheel = wheel(items, selectedIndex));
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getValue();
        if (listener != null && !items.isEmpty()) listener.onOptionPicked(selectedIndex, items.get(selectedIndex));
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
