package com.quatetia;

import android.content.Intent;
import android.view.View;

import com.zallero.findmee.common.base.MichatBaseActivity;
import com.tanmo.moqing.R;

/**
 * <p>
 * 对方个人信息详情
 */

public class OtherUserInfoActivity extends MichatBaseActivity {

    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        // This layout must contain frame_layout and iv_back, because both are looked up below.
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();


        // The extras are passed on unchecked. If "userid" or "otheruserinfo" is absent, the
        // fragment gets null.
        // A fragment restored by the fragment manager is reused; otherwise a new one is added,
        // and infoFragment points to the one shown.
        Object existing = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (existing instanceof OtherUserInfoFragment4) {
            infoFragment = (OtherUserInfoFragment4) existing;
        } else {
            infoFragment = OtherUserInfoFragment4.getInstance(getIntent().getStringExtra("userid"), getIntent().getParcelableExtra("otheruserinfo"));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout, infoFragment)
                    .commit();
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserInfoActivity.this.finish();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand to the held fragment so it sees them. The null check
        // covers results that arrive before initView().
        if (infoFragment != null) {
            infoFragment.onActivityResult( requestCode, resultCode, data);
        }
    }
}
