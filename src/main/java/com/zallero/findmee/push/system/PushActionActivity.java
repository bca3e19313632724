/*
 * Opened by a push notification or link, this screen reads the requested action and user ID,
 * stores them in static fields of MiChatApplication, starts SplashActivity and closes itself. If a
 * call is in progress and one of the call screens reports itself as showing, it first posts an
 * EventBus event asking that call to move to its floating window. It then waits briefly and routes
 * onward, unless the activity was paused during the wait. Back presses are swallowed, so the
 * screen cannot be dismissed before it forwards.
 */
package com.zallero.findmee.push.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.FloatCallVideoServiceEvent;
import com.zallero.findmee.newcall.FloatCallVoiceServiceEvent;
import com.zallero.findmee.newcall.GirlNewSpeedVideoActivity;
import com.zallero.findmee.newcall.InvitationVideoActivity;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.newcall.VoiceActivity;

import org.greenrobot.eventbus.EventBus;

public class PushActionActivity extends AppCompatActivity {
    /**
     * Set by onPause and read by the delayed thread in isEnterCall; nothing resets it, so once
     * paused the activity only finishes.
     */
    private boolean pause = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_action);
        // Call screens are checked in a fixed order and only the first whose static flag is set
        // gets an event. Video screens get a FloatCallVideoServiceEvent and the voice screen a
        // FloatCallVoiceServiceEvent with false; a call with no flagged screen routes straight on.
        if (CallManager.isCalling()) {
            if (VideoActivity.isvideo) {
                EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));
                isEnterCall();
            } else if (InvitationVideoActivity.isvideo) {
                EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));
                isEnterCall();
            } else if (VoiceActivity.isvoice) {
                EventBus.getDefault().post(new FloatCallVoiceServiceEvent(false));
                isEnterCall();
            } else if (GirlNewSpeedVideoActivity.isvideo) {
                EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));
                isEnterCall();
            }else {
                init();
            }
        } else {
            init();
        }
    }

    private void isEnterCall() {
        // The 300 ms sleep runs on a new thread so onCreate returns at once. If this activity
        // pauses in that time it just finishes; otherwise it forwards to the splash screen from
        // that thread.
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (pause) {
                finish();
            } else {
                init();
            }
        }).start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        pause = true;
    }

    private void init(){
        Log.d("233333333333333", "init: ");
        Intent intent = getIntent();
        String action = intent.getStringExtra("action");
        // An explicit action extra takes priority over the data URI. For example, a link whose
        // query has action=open but no user_id gives start("open", ""), and an intent with neither
        // extra nor data gives start(null, null).
        if(action!=null&&action.length()>0){
            String userId = intent.getStringExtra("user_id");
            if(userId==null) userId = "";
            start(action,userId);
        }else{
            Uri uri = intent.getData();
            if(uri!=null){
                String action_ = uri.getQueryParameter("action");
                String userId_ = uri.getQueryParameter("user_id");
                action_ = action_==null?"":action_;
                userId_ = userId_==null?"":userId_;
                start(action_,userId_);
            }else{
                start(null,null);
            }
        }
    }

    private void start(String act,String usrId){
        Intent intent = new Intent(this, SplashActivity.class);
        MiChatApplication.PUSH_ACTION = act;
        MiChatApplication.PUSH_USER_ID = usrId;
        startActivity(intent);
        // Passing 0 for both animations makes the switch to the splash screen happen with no
        // visible transition.
        overridePendingTransition(0 , 0);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the user cannot leave before start runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
