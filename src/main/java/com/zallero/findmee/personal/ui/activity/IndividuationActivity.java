/*
 * Shows two switches whose on/off state is restored from the private "individuation" preferences
 * when the screen is created and written back each time it stops. initView must run before
 * initData, because initData reads and sets the switches that initView looks up. Toggling a switch
 * only shows a toast, and nothing is saved until onStop calls setData.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.zallero.findmee.R;
import com.zallero.findmee.utils.ToastUtil;

public class IndividuationActivity extends AppCompatActivity {


    private SwitchCompat switch1;
    private SwitchCompat switch2;
    private ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individuation);
        // Order matters: initData calls setChecked on switch1 and switch2, which stay null until
        // initView has assigned them.
        initView();
        initData();
    }

    private void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("individuation", MODE_PRIVATE);
        // A key that has never been saved falls back to true, so on first launch both switches
        // show as on.
        boolean switchBtn1 = sharedPreferences.getBoolean("switchBtn1", true);
        boolean switchBtn2 = sharedPreferences.getBoolean("switchBtn2", true);
        switch1.setChecked(switchBtn1);
        switch2.setChecked(switchBtn2);

        // The listeners are attached only after setChecked has restored the saved state, so
        // restoring does not fire a toast.
        switch1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                ToastUtil.showShortToastCenter("已开启");
            } else {
                ToastUtil.showShortToastCenter("已关闭");
            }
        });

        switch2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                ToastUtil.showShortToastCenter("已开启");
            } else {
                ToastUtil.showShortToastCenter("已关闭");
            }
        });
    }

    private void initView() {
        switch1 = findViewById(R.id.switchBtn1);
        switch2 = findViewById(R.id.switchBtn2);

        backView = findViewById(R.id.back);
        backView.setOnClickListener(v -> finish());
    }

    /**
     * Saves the switches' current checked state under the same keys initData reads; apply writes
     * to disk in the background instead of blocking the UI thread.
     */
    private void setData() {
        SharedPreferences sharedPreferences = getSharedPreferences("individuation", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("switchBtn1", switch1.isChecked());
        edit.putBoolean("switchBtn2", switch2.isChecked());
        edit.apply();
    }

    @Override
    protected void onStop() {
        super.onStop();
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
