/*
 * Activity base that provides one shared loading dialog and toast helpers. mActionLoadingDialog
 * holds the single dialog instance. showLoading leaves an already showing dialog untouched, and
 * showActionLoading replaces its prompt instead. showActionLoadingProgress only updates a dialog
 * that is already showing, and onDestroy dismisses it. Toasts go through runOnUiThread, so they
 * can be requested from any thread.
 */
package com.mm.framework.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.framework.actionsheet.ActionLoadingDialog;

public class BaseHintActivity extends AppCompatActivity {

    protected ActionLoadingDialog mActionLoadingDialog;

    /**
     * 转菊花请稍后提示
     */
    public void showLoading(int resID) {
        showLoading(getString(resID));
    }

    /**
     * 提交数据等待
     */
    public void showLoading(String msg) {
        // While a dialog is showing, the new message is ignored and the old prompt stays.
        if (mActionLoadingDialog != null && mActionLoadingDialog.isShowing())
            return;

        // A fresh dialog replaces the old reference whenever none is showing.
        mActionLoadingDialog = new ActionLoadingDialog(this);
        mActionLoadingDialog.setPrompt(msg);
        mActionLoadingDialog.show();
    }

    /**
     * 关闭菊花
     */
    public void dismissLoading() {
        // The reference is kept after dismissing, so the next show call sees isShowing false and
        // creates a new dialog.
        if (mActionLoadingDialog != null) {
            mActionLoadingDialog.dismiss();
        }
    }

    public void showActionLoading(int resID) {
        showActionLoading(getString(resID));
    }

    public void showActionLoading(String msg) {
        if (mActionLoadingDialog != null && mActionLoadingDialog.isShowing()) {
            mActionLoadingDialog.setPrompt(msg);
            return;
        }

        // Built with the extra true argument, unlike the showLoading dialog; a dialog of either
        // kind that is already showing just gets its prompt replaced above.
        mActionLoadingDialog = new ActionLoadingDialog(this, true);
        mActionLoadingDialog.setPrompt(msg);
        mActionLoadingDialog.show();
    }

    public void showActionLoadingProgress(String msg) {
        // Never creates a dialog, so the text is dropped when none is showing.
        if (mActionLoadingDialog != null && mActionLoadingDialog.isShowing()) {
            mActionLoadingDialog.setPrompt(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed here so a showing dialog is not left attached to the destroyed activity.
        if (mActionLoadingDialog != null && mActionLoadingDialog.isShowing()) {
            mActionLoadingDialog.dismiss();
        }
    }

    public void showShortToast(final int msgId) {
        // runOnUiThread runs at once on the UI thread and otherwise posts to it, so these helpers
        // work from worker threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The id is resolved when the runnable runs, and an unknown id throws
                // Resources.NotFoundException there.
                Toast.makeText(BaseHintActivity.this, getString(msgId), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showShortToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseHintActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLongToast(final int msgId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseHintActivity.this, getString(msgId), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void showLongToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseHintActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

}
