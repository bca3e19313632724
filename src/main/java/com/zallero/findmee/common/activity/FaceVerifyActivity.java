/*
 * Shows a face-verification outcome, either a retry view or a success view chosen by the "success"
 * extra. A retry taps the static FaceVerifyHelper, and exit returns RESULT_OK to the caller.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.ocr.FaceVerifyHelper;
import com.zallero.findmee.utils.ToastUtil;

public class FaceVerifyActivity extends MichatBaseActivity {

    LinearLayout retryView;
    LinearLayout successView;
    /**
     * Static helper set from outside the activity and shared with it. onDestroy clears it, so a
     * retry works only while a helper is set and this instance lives.
     */
    public static FaceVerifyHelper faceVerifyHelper;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing "success" extra counts as failure, which shows the retry view.
        boolean isSuccess = getIntent().getBooleanExtra("success", false);
        if (!isSuccess) {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceVerifyHelper = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.retry_iv:
                // With no helper set, a toast is shown instead of a retry. The activity closes in
                // both cases.
                if (faceVerifyHelper == null) {
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                } else {
                    faceVerifyHelper.startFaceVerify();
                }
                finish();
                break;
            case R.id.exit_iv:
                // The success exit is the only path that sets RESULT_OK. Back and retry finish
                // without setting a result.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
