/*
 * A modal hint dialog with a check box and a confirm button, built once in the constructor through
 * init. Pressing the button always closes it. If the box is ticked, the button first stores false
 * under "isShow" in the private "upHint" preferences, so code reading that flag can skip the hint
 * later. Touches outside the window do not close it.
 */
package com.zallero.findmee.personal.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.zallero.findmee.R;

public class UpHeadDialog extends Dialog {

    private Context mContext;

    private CheckBox mCheckBox;

    public UpHeadDialog(Context context) {
        // Uses the CenterDialog style when no theme is given.
        this(context, R.style.CenterDialog);
    }

    public UpHeadDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // init runs inside the constructor, so the views exist as soon as the dialog is created.
        init();
    }

    public void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_up_head_hint, null);

        setCanceledOnTouchOutside(false);
        setContentView(view);

        mCheckBox = view.findViewById(R.id.dialog_up_head_check);
        Button mButton = view.findViewById(R.id.dialog_up_head_determine);

        mButton.setOnClickListener(v -> {
            // An unticked box writes nothing and leaves any earlier value of "isShow" as it was;
            // apply saves in the background.
            if (mCheckBox.isChecked()){
                SharedPreferences mSharedPreferences = mContext.getSharedPreferences("upHint", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = mSharedPreferences.edit();
                edit.putBoolean("isShow", false);
                edit.apply();
            }
            dismiss();
        });
    }

}
