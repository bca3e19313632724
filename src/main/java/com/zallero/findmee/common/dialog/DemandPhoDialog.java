/*
 * Centered confirmation dialog that shows a message read from the "sys_setting" preferences under
 * "demandpho", with commit and cancel buttons and a hint checkbox. onCreate sizes the window,
 * inflates the layout and then wires the views in a fixed order: find the views, load stored data,
 * attach listeners. Callers register their listeners through the setters before the user taps, and
 * each button dismisses the dialog before handing off. The checkbox choice is held in isHide and
 * written back under "demandphoswitch" only when commit is pressed, so cancelling leaves the
 * stored flag as it was.
 */
package com.zallero.findmee.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.widget.RoundButton;

public class DemandPhoDialog extends Dialog {

    private TextView tvDemandpho;
    private RoundButton rbCommit;
    private CheckBox cbHint;
    /**
     * Latest checkbox choice. It starts from the stored "demandphoswitch" flag, so committing
     * without touching the box writes the same value back.
     */
    boolean isHide;
    private RoundButton rbCAncle;

    /**
     * All three constructors only forward to Dialog. Views and listeners are set up later in
     * onCreate, which runs when the dialog is first created, for example on show.
     */
    public DemandPhoDialog(Context context) {
        super(context);
    }

    public DemandPhoDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected DemandPhoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 居中显示
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(d);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogParams.dimAmount = 0.2f;
        // For example, a 1080 px wide screen gives 1080 * 0.7 = 756.0, cast to 756 px; the cast
        // drops any fraction.
        dialogParams.width = (int) (d.widthPixels * 0.7); // 宽度为屏幕的70%
        dialogParams.alpha = 1.0f; // 透明度
        dialogParams.dimAmount = 0.6f; // 黑暗度
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 根据具体情况设置对话框高度。
        dialogParams.gravity = Gravity.CENTER; // 设置对话框显示位置,上下居中
        dialogWindow.setAttributes(dialogParams);
        setContentView(R.layout.dialog_demandpho);

        // Touches outside the dialog do not close it; this call does not change back-key
        // cancelling.
        setCanceledOnTouchOutside(false);

        // The order matters: initData and initEvent use the views that initView looks up, and
        // running them earlier would hit null fields.
        initView();
        initData();
        initEvent();

    }

    /**
     * Each stays null until its setter is called; a button whose listener is null ignores clicks
     * and does not dismiss.
     */
    private onCommitOnclickListener onCommitOnclickListener;
    private onCancleOnclickListener onCancleOnclickListener;
    private onHintOnChangeListener onHintOnChangeListener;

    public interface onCommitOnclickListener {
        void onCommitClick();
    }

    public interface onCancleOnclickListener {
        void onCancleClick();
    }

    public interface onHintOnChangeListener {
        void onHintChange(boolean msg);
    }

    public void setCommitOnclickListener(onCommitOnclickListener onCommitOnclickListener) {
        this.onCommitOnclickListener = onCommitOnclickListener;
    }

    public void setCancleListener(onCancleOnclickListener onCancleOnclickListener) {
        this.onCancleOnclickListener = onCancleOnclickListener;

    }

    public void setHintOnclickListener(onHintOnChangeListener onHintOnChangeListener) {
        this.onHintOnChangeListener = onHintOnChangeListener;

    }

    private void initEvent() {
        rbCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener runs, and then the checkbox
                // choice is saved; the save happens only on this path.
                if (onCommitOnclickListener != null) {
                    DemandPhoDialog.this.dismiss();
                    onCommitOnclickListener.onCommitClick();
                    // Uses the same "sys_setting" store that initData reads, so the saved flag is
                    // found the next time the dialog is shown.
                    SPUtil systemSpUtil = new SPUtil("sys_setting");
                    systemSpUtil.put("demandphoswitch", isHide);
                }
            }
        });

        rbCAncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleOnclickListener != null) {
                    DemandPhoDialog.this.dismiss();
                    onCancleOnclickListener.onCancleClick();

                }
            }
        });
        cbHint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When a hint listener is set, each change is reported to it and remembered in
                // isHide for the commit handler.
                if (onHintOnChangeListener != null) {
                    onHintOnChangeListener.onHintChange(isChecked);
                    isHide = isChecked;
                }
            }
        });


    }

    private void initData() {
        SPUtil sysSpUtil = new SPUtil("sys_setting");
        String demandpho = sysSpUtil.getString("demandpho");
        // When getString returns null, the layout's own default text stays in place.
        if (demandpho != null) {
            tvDemandpho.setText(demandpho);
        }
        // Defaults to false when the flag has never been saved.
        boolean isDemandpho = sysSpUtil.getBoolean("demandphoswitch", false);
        isHide = isDemandpho;
    }

    /**
     * These ids must exist in dialog_demandpho; otherwise findViewById returns null and the
     * listener setup in initEvent fails.
     */
    private void initView() {
        rbCommit = findViewById(R.id.rb_commit);
        rbCAncle = findViewById(R.id.rc_cancle);
        cbHint = findViewById(R.id.cb_hint);
        tvDemandpho = findViewById(R.id.tv_demandpho);
    }

}
