/*
 * Shows a centered, full-width hint dialog that asks the user to upload a clear front-facing
 * avatar; the title text, image and initial checkbox state depend on the boolean passed to
 * getInstance. The flag travels in the arguments Bundle and is read back in getBundle. initView
 * then fills the bound views. The acknowledge click may record a preference flag, then notifies
 * the listener and hides the dialog.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;

/**
 * 更换头像引导
 */

public class ReplaceHeadHintDialog extends BaseDialog {
    /**
     * Package-private so the generated ReplaceHeadHintDialog_ViewBinding can assign them; they are
     * null before binding and after unbind.
     */
    TextView titleTv;
    ImageView hintImage;
    CheckBox checkbox;

    public static final String EXTRA_GENDER = "gender";
    private OnClickListener onClickListener;
    private boolean genderMen = false;

    /**
     * Stores the flag in the arguments Bundle rather than in a field, so getBundle can read it
     * back from there.
     */
    public static ReplaceHeadHintDialog getInstance(boolean isMen) {
        ReplaceHeadHintDialog instance = new ReplaceHeadHintDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_GENDER, isMen);
        instance.setArguments(bundle);
        return instance;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick();
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_replace_head_hint;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Falls back to the current value, false, when the key is absent.
        genderMen = bundle.getBoolean(EXTRA_GENDER, genderMen);
    }

    @Override
    public void initView() {
        // The checkbox starts checked in the true case and unchecked otherwise, which decides
        // whether onViewClicked saves the preference unless the user toggles it.
        if (genderMen) {
            titleTv.setText("按规范上传本人正面清晰头像，能赢得666%女生的青睐");
            hintImage.setImageResource(R.mipmap.men_hint_image);
            checkbox.setChecked(true);
        } else {
            titleTv.setText("按规范上传本人正面清晰头像，可以提升666%的人气值");
            hintImage.setImageResource(R.mipmap.women_hint);
            checkbox.setChecked(false);
        }
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    private void saveStatus() {
        // Writes isShow=false to the private "upHint" preferences; apply() persists the change
        // asynchronously, so the click is not blocked.
        SharedPreferences.Editor editor = MiChatApplication.getContext().getSharedPreferences("upHint", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isShow", false);
        editor.apply();
    }

    /**
     * Called from the binding's debounced click on image_i_know; the preference is saved first,
     * then the listener runs, then the dialog hides.
     */
    public void onViewClicked() {
        if (checkbox.isChecked()) {
            saveStatus();
        }
        if (onClickListener != null) {
            onClickListener.OnClick();
        }
        hideDialog();
    }

}
