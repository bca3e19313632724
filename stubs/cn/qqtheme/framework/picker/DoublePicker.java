// Stands in for AndroidPicker (cn.qqtheme.framework, not served): picks one item from each of two lists.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Shows each list on a platform NumberPicker, unlike AndroidPicker, which draws its own WheelView;
 * on submit, both wheels' values go to the listener as indexes.
 */
public class DoublePicker extends WheelPicker {
    private final List<String> firstItems, secondItems;
    private int firstIndex, secondIndex;
    private String firstPrefix = "", firstSuffix = "";
    private NumberPicker first, second;
    private OnPickListener listener;

    public DoublePicker(Activity activity, List<String> firstItems, List<String> secondItems) {
        super(activity);
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    /** Labels shown before and after the first wheel. */
    public void setFirstLabel(String prefix, String suffix) {
        firstPrefix = prefix;
        firstSuffix = suffix;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeCenterView(LinearLayout row) {
        row.addView(label(firstPrefix));
        row.addView(first = wheel(firstItems, firstIndex));
        row.addView(label(firstSuffix));
        row.addView(second = wheel(secondItems, secondIndex));
    }

    @Override
    protected void onSubmit() {
        firstIndex = first.getValue();
        secondIndex = second.getValue();
        if (listener != null) listener.onPicked(firstIndex, secondIndex);
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
