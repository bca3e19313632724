/*
 * Combines a text field with a dropdown. edit_layout is inflated into this frame, and its arrow
 * image opens a ListPopupWindow anchored to the whole view. Picking a row copies the matching
 * string into the field and closes the popup. Typed and picked text end up in the same EditText,
 * and getText reads it back.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;

import com.zallero.findmee.R;

import java.util.List;

/**
 * 可输入也可从下拉列表中选择的输入框
 */
public class DropEditText extends FrameLayout {

    private final EditText editText;
    private final ListPopupWindow popup;

    public DropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.edit_layout, this);
        editText = findViewById(R.id.dropview_edit);
        ImageView image = findViewById(R.id.dropview_image);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        image.setOnClickListener(v -> popup.show());
    }

    /**
     * values must line up with the adapter's rows, because row n writes values.get(n). A shorter
     * list throws IndexOutOfBoundsException when that row is picked.
     */
    public void setAdapter(BaseAdapter adapter, List<String> values) {
        popup.setAdapter(adapter);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(values.get(position));
            popup.dismiss();
        });
    }

    public void setText(String text) {
        editText.setText(text);
        // Moves the cursor after the last character, e.g. to index 3 after "abc", so typing
        // continues at the end.
        editText.setSelection(editText.getText().length());
    }

    public String getText() {
        return editText.getText().toString();
    }
}
