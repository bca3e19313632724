/*
 * Builds a fresh PopupWindow from popup_layout on every showWindow call, with two single-choice
 * lists. Picking a row in the first list refills the second from map, and the first row is picked
 * at once so the second column starts filled. "Yes" reports the two checked rows to the listener,
 * while "no" or a tap on the outside view just dismisses the window.
 */
package com.zallero.findmee.personal.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zallero.findmee.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A two-column picker at the bottom of the screen: the second column lists the choices that
 * belong to the item picked in the first; "yes" hands both picks to the listener.
 */
public class PopupView {

    public interface OnSelectListener {
        void onSelect(String firstItem, String secondItem);
    }

    /**
     * firstList and map are read while the window is open, so they should not change meanwhile; a
     * first item with no map entry gives an empty second column.
     */
    public void showWindow(Activity activity, List<String> firstList, Map<String, List<String>> map, OnSelectListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_layout, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0x66000000));
        ListView first = view.findViewById(R.id.dialog_out_time_date);
        ListView second = view.findViewById(R.id.dialog_out_time_hour);
        // The second adapter wraps this same list, which is cleared and refilled in place, so
        // notifyDataSetChanged is enough to show the new choices.
        List<String> secondItems = new ArrayList<>();
        ArrayAdapter<String> secondAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, secondItems);
        first.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, firstList));
        second.setAdapter(secondAdapter);
        first.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        second.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        first.setOnItemClickListener((parent, v, position, id) -> {
            secondItems.clear();
            List<String> items = map.get(firstList.get(position));
            if (items != null) secondItems.addAll(items);
            secondAdapter.notifyDataSetChanged();
            // Checks the first choice of the new column, or clears the check when the column is
            // empty, so a position left from the previous item is not kept.
            second.setItemChecked(0, !secondItems.isEmpty());
        });
        if (!firstList.isEmpty()) {
            first.setItemChecked(0, true);
            // Calls the listener directly with a null view, which works because the handler never
            // reads it.
            first.getOnItemClickListener().onItemClick(first, null, 0, 0);
        }
        view.findViewById(R.id.popup_out_view).setOnClickListener(v -> window.dismiss());
        view.findViewById(R.id.popup_select_no).setOnClickListener(v -> window.dismiss());
        view.findViewById(R.id.popup_select_yes).setOnClickListener(v -> {
            int firstPosition = first.getCheckedItemPosition(), secondPosition = second.getCheckedItemPosition();
            // If either column has no pick, or the second position is past the current list, the
            // listener is not called; the window closes either way.
            if (firstPosition >= 0 && secondPosition >= 0 && secondPosition < secondItems.size()) {
                listener.onSelect(firstList.get(firstPosition), secondItems.get(secondPosition));
            }
            window.dismiss();
        });
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
