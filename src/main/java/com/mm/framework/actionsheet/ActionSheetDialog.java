/*
 * Builds a full-width dialog anchored to the bottom whose vertical list holds queued rows above a
 * cancel row. builder() must be called first, because it creates the root layout, the cancel row
 * and the dialog that every setter and show() use. addSheetItem only queues a row; show() turns
 * the queue into TextViews, inserts them above cancel and opens the dialog. A row click passes the
 * row's 1-based index to its listener and then dismisses.
 */
package com.mm.framework.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Sheet of items at the bottom of the screen above a cancel entry; a chosen item is reported by its 1-based index. */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        /**
         * Each constant carries a hex colour string that show() passes to Color.parseColor for the
         * row text.
         */
        Blue("#037BFF"), Red("#FD4A2E"), BLAK("#000000");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final Context context;
    /**
     * Each entry is {name, SheetItemColor, listener}; show() reads these back by index and casts
     * them.
     */
    private final List<Object[]> items = new ArrayList<>();
    private Dialog dialog;
    private LinearLayout root;
    private TextView txtCancel;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The cancel row has empty text until setCancelText; it always dismisses without reporting
        // an index.
        txtCancel = item("");
        txtCancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(txtCancel);
        dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this call
        // comes before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setCancelText(String text) {
        txtCancel.setText(text);
        return this;
    }

    public ActionSheetDialog setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        items.add(new Object[]{name, color, listener});
        return this;
    }

    public void show() {
        for (int i = 0; i < items.size(); i++) {
            Object[] it = items.get(i);
            TextView tv = item((String) it[0]);
            // A null colour falls back to Blue.
            tv.setTextColor(Color.parseColor(((SheetItemColor) (it[1] == null ? SheetItemColor.Blue : it[1])).getName()));
            // Indices start at 1, so the third queued item reports 3.
            final int which = i + 1;
            final OnSheetItemClickListener listener = (OnSheetItemClickListener) it[2];
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onClick(which);
                dialog.dismiss();
            });
            // Inserting at index i keeps the queued order ahead of the cancel row, which was added
            // first.
            root.addView(tv, i);
        }
        // The queue is cleared, so a later show() adds only items queued after this call.
        items.clear();
        dialog.show();
    }

    private TextView item(String text) {
        TextView tv = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setText(text);
        return tv;
    }
}
