/*
 * Builds a read-only dialog from a view binding in onCreate. It shows a title with the user id,
 * the given content text and a disabled spinner holding the face value. The values are fixed at
 * construction; the second constructor takes them from a UserlistInfo.
 */
package com.zallero.findmee.personal.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.zallero.findmee.databinding.DialogDebugBinding;
import com.zallero.findmee.home.entity.UserlistInfo;

/**
 * The reviewer's card of a user (opened by a long press for a reviewer account): the user's id
 * and face value with a line of text. The code names no server call for the review buttons, so
 * they stay hidden.
 */
public class DebugDialog extends Dialog {
    private final String content;
    private final String userid;
    private final String faceValue;

    public DebugDialog(Context context, int theme, String content, String userid, String faceValue) {
        super(context, theme);
        this.content = content;
        this.userid = userid;
        this.faceValue = faceValue;
    }

    /**
     * user must be non-null; its userid and face_value are read here, once.
     */
    public DebugDialog(Context context, int theme, String content, UserlistInfo user) {
        this(context, theme, content, user.userid, user.face_value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogDebugBinding binding = DialogDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null userid is shown as "ID:null" by string concatenation.
        binding.debugTitle.setText("ID:" + userid);
        binding.debugContent.setText(content);
        // A null face value becomes a single empty entry, so the spinner always has one item;
        // disabling it makes it display-only.
        String[] values = {faceValue == null ? "" : faceValue};
        binding.debugSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, values));
        binding.debugSpinner.setEnabled(false);
        for (View v : new View[]{binding.debugDeleteHead, binding.debugDeleteMemotext, binding.debugDeleteName, binding.debugFaceSubmit}) {
            v.setVisibility(View.GONE);
        }
        // Closing is the only action left active.
        binding.debugClose.setOnClickListener(v -> dismiss());
    }
}
