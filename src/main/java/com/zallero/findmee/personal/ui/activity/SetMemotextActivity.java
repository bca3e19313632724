/*
 * Edits a one-line signature of at most 30 characters, starting from the memotext extra and
 * showing a running count. Save, the title bar's right text, returns the trimmed text in a
 * memotext extra with result code UserConstants.ACTIVITY_RESULT_MEMOTEXT. SetUserInfoActivity
 * checks that value as both request and result code.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.databinding.ActivitySetmemotextBinding;
import com.zallero.findmee.personal.constants.UserConstants;

/**
 * Edits the signature ("memotext" extra); "save" returns it with result code
 * UserConstants.ACTIVITY_RESULT_MEMOTEXT, as the profile screen expects.
 */
public class SetMemotextActivity extends MichatBaseActivity {
    private static final int MAX_LENGTH = 30;
    private ActivitySetmemotextBinding binding;

    @Override
    protected String getBarTitle() {
        return "个性签名";
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected View middleCreate() {
        binding = ActivitySetmemotextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setRightText("保存", R.color.black);
        titleBar.setTitleBarCall(this);
        // The filter caps both typed and pasted text at MAX_LENGTH, so the counter never reads
        // more than 30/30.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvMaxLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // The watcher is added before this setText, so the counter already reads 12/30 for a
        // 12-character signature. A missing extra becomes empty text and 0/30.
        String memotext = getIntent().getStringExtra("memotext");
        binding.etInput.setText(memotext == null ? "" : memotext);
    }

    @Override
    public void right_1_click() {
        Intent data = new Intent();
        data.putExtra("memotext", binding.etInput.getText().toString().trim());
        setResult(UserConstants.ACTIVITY_RESULT_MEMOTEXT, data);
        finish();
    }
}
