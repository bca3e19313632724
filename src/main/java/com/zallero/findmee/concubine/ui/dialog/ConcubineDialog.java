/*
 * Shows a message with one or two buttons, and either button closes the dialog. The two-string
 * constructor hides the left button, while the three-string one shows it with its text. initView
 * applies these choices to the bound views.
 */
package com.zallero.findmee.concubine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;

public class ConcubineDialog extends BaseDialog {

    @BindView(R.id.dialog_concubine_desc)
    TextView desc;
    @BindView(R.id.dialog_concubine_bt_left)
    TextView left;
    @BindView(R.id.dialog_concubine_bt_right)
    TextView right;

    private String strDesc, strLeft, strRight;
    /**
     * True only after the single-button constructor, where strLeft stays null and is never read.
     */
    private boolean isLeftEmpty;

    public ConcubineDialog(String desc, String left, String right) {
        strDesc = desc;
        strLeft = left;
        strRight = right;
        isLeftEmpty = false;
    }

    //单个按钮的情况
    public ConcubineDialog(String desc, String right) {
        strDesc = desc;
        strRight = right;
        isLeftEmpty = true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_concubine;
    }

    @Override
    public void initView() {
        desc.setText(strDesc);
        right.setText(strRight);
        if (isLeftEmpty) {
            left.setVisibility(View.GONE);
        } else {
            left.setVisibility(View.VISIBLE);
            left.setText(strLeft);
        }
    }

    /**
     * Called for both buttons by ConcubineDialog_ViewBinding; protected access is enough because
     * that class shares this package.
     */
    protected void onClick(View v) {
            switch (v.getId()){
                case R.id.dialog_concubine_bt_left:
                    if (left.isShown())dismiss();
                    break;
                case R.id.dialog_concubine_bt_right:
                    dismiss();
                    break;
        }
    }

    @Override
    public int getAnimation() {
        return 0;
    }

}
