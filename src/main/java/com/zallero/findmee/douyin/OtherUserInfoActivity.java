package com.zallero.findmee.douyin;

import android.content.Intent;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.utils.DataHolder;

/**
 * Hosts OtherUserInfoFragment4 full screen without the base title bar and forwards activity
 * results to it.
 */
public class OtherUserInfoActivity
        extends MichatBaseActivity {

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    public OtherUserInfoFragment4 infoFragment;

    @Override
    protected void initView() {
        super.initView();

        Intent data = getIntent();

        // The intent must carry "userid"; extra data passes through DataHolder rather than the
        // intent itself.
        // A fragment restored by the fragment manager is reused; otherwise a new one is added,
        // and infoFragment points to the one shown.
        Object existing = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (existing instanceof OtherUserInfoFragment4) {
            infoFragment = (OtherUserInfoFragment4) existing;
        } else {
            infoFragment = OtherUserInfoFragment4.getInstance(data.getStringExtra("userid"), DataHolder.getInstance().getIntentData(data));
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, infoFragment).commit();
        }

        findViewById(R.id.iv_back).setOnClickListener(v -> OtherUserInfoActivity.this.finish());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
