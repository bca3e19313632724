// Stands in for AndroidPicker (cn.qqtheme.framework, not served): a bottom dialog of wheels (Android's NumberPicker)
// with cancel and submit buttons, styled by the setters.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean cycleDisable;
    private int textColor = Color.BLACK, submitTextColor = Color.BLACK, cancelTextColor = Color.BLACK;
    private int gravity = Gravity.BOTTOM, padding, width = -1, height = -2;
    private CharSequence submitText, cancelText;
    private boolean canceledOnTouchOutside = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        submitText = activity.getText(android.R.string.ok);
        cancelText = activity.getText(android.R.string.cancel);
    }

    /**
     * This setter and the two below store nothing in this stub, unlike AndroidPicker, where they
     * style the divider, the top line and pressed text.
     */
    public void setDividerConfig(WheelView.DividerConfig config) {
    }

    public void setTopLineColor(int color) {
    }

    public void setPressedTextColor(int color) {
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Adds this picker's wheels (and labels) to the row. */
    protected abstract void makeCenterView(LinearLayout row);

    protected abstract void onSubmit();

    protected NumberPicker wheel(List<String> items, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.size() - 1, 0));
        if (!items.isEmpty()) wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setTextColor(textColor);
        return wheel;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        makeCenterView(row);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(row)
                .setPositiveButton(submitText, (d, which) -> onSubmit())
                .setNegativeButton(cancelText, null).create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
            dialog.getWindow().setLayout(width, height);
        }
    }

    protected View label(String text) {
        android.widget.TextView label = new android.widget.TextView(activity);
        label.setText(text);
        label.setTextColor(textColor);
        return label;
    }
}
