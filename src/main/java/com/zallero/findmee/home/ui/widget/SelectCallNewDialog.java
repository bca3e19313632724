/*
 * Offers a list of call types, each with its price, and passes the user's pick to a listener.
 * getInstance stores the three prices in the fragment's arguments, so they survive when the system
 * recreates the fragment, and onCreateDialog reads them back to build the list. Only a type with a
 * non-empty price gets a row. A row's position indexes a parallel list of actions, so rows and
 * actions must always be added in the same order.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择通话方式：视频、蒙面视频、语音（价格为空的方式不显示）
 */
public class SelectCallNewDialog extends DialogFragment {

    public interface OnClickListener {
        void callVideo();

        void callMask();

        void callVoice();
    }

    private OnClickListener listener;

    /**
     * The keys "mask", "video" and "voice" must match the ones onCreateDialog reads; a null or
     * empty price hides that row.
     */
    public static SelectCallNewDialog getInstance(String maskPrice, String videoPrice, String voicePrice) {
        SelectCallNewDialog dialog = new SelectCallNewDialog();
        Bundle args = new Bundle();
        args.putString("mask", maskPrice);
        args.putString("video", videoPrice);
        args.putString("voice", voicePrice);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // items and actions grow together: with only video and voice priced, the rows are video
        // then voice, and tapping row 1 runs callVoice.
        List<String> items = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        if (!TextUtils.isEmpty(args.getString("video"))) {
            items.add("视频通话（" + args.getString("video") + "）");
            actions.add(() -> listener.callVideo());
        }
        if (!TextUtils.isEmpty(args.getString("mask"))) {
            items.add("蒙面视频（" + args.getString("mask") + "）");
            actions.add(() -> listener.callMask());
        }
        if (!TextUtils.isEmpty(args.getString("voice"))) {
            items.add("语音通话（" + args.getString("voice") + "）");
            actions.add(() -> listener.callVoice());
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    // The listener is read at tap time, so one set after the dialog is created
                    // still gets the pick; with none set, the tap only closes the dialog.
                    if (listener != null) actions.get(which).run();
                })
                .create();
    }
}
