/*
 * Shows a full-width, centered dialog with three reply options and a cancel entry. Choosing an
 * option passes its text to the OnItemClick listener and closes the dialog. ButterKnife fills the
 * four TextView fields and sends their clicks to onViewClicked once onCreate has set the layout.
 */
package com.zallero.findmee.newcall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;

/**
 * replayto对话框
 */
public class ReplyToDialog extends Dialog {

    /**
     * ButterKnife.bind fills this field in onCreate. It stays null until the dialog is first
     * created.
     */
    TextView replytoTxt1;
    TextView replytoTxt2;
    TextView replytoTxt3;
    TextView replytoCancel;
    private Context context;

    public ReplyToDialog(Context context) {
        super(context, R.style.dialogstyle_fuzzy);
        this.context = context;
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show() so that the full width, content height and
        // centered position apply to the window now on screen.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_replyto);
        // This call must follow setContentView, because binding looks up the reply and cancel
        // views in the content just set.
        ButterKnife.bind(this);
    }

    public void setOnItemClick(ReplyToDialog.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private ReplyToDialog.OnItemClick onItemClick;

    public interface OnItemClick {
        void OnItem(String s);
    }

    /**
     * Cancel only dismisses the dialog. Each reply option passes its current text to the listener,
     * if one is set, and then dismisses, so with no listener a choice simply closes the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.replyto_cancel:
                dismiss();
                break;
            case R.id.replyto_txt1:
                if (onItemClick != null)
                    onItemClick.OnItem(replytoTxt1.getText().toString());
                dismiss();
                break;
            case R.id.replyto_txt2:
                if (onItemClick != null)
                    onItemClick.OnItem(replytoTxt2.getText().toString());
                dismiss();
                break;
            case R.id.replyto_txt3:
                if (onItemClick != null)
                    onItemClick.OnItem(replytoTxt3.getText().toString());
                dismiss();
                break;
        }
    }
}
