/*
 * An activity with no layout of its own: the fragment goes straight into the content view, and
 * results come back to it through this activity.
 */
package com.zallero.findmee.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.new_login.ui.fragment.RegisterFragment;

/**
 * 新用户完善资料（性别、昵称、头像）后注册：页面就是注册页 RegisterFragment
 */
public class ChooseSexActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation, because after a recreation the manager restores the
        // fragment under the same tag and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RegisterFragment(), "RegisterFragment").commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The register page picks its head photo through this activity (request 103): hand the result on to it.
        getSupportFragmentManager().findFragmentByTag("RegisterFragment").onActivityResult(requestCode, resultCode, data);
    }
}
