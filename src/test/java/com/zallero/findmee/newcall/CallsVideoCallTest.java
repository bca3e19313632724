package com.zallero.findmee.newcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.login.entity.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Video calls out and in, as the chat screen and NewCallCmdService start them. */
@RunWith(RobolectricTestRunner.class)
public class CallsVideoCallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        UserSession.setUserid("1001");
        ChatUtil.callTime = 0;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
    }

    private static ChatSysBean lastSignalTo(String peer) {
        TIMMessage msg = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsg();
        return new Gson().fromJson(new String(((TIMCustomElem) msg.getElement(0)).getData()), ChatSysBean.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoCallOutIsAnsweredThenHungUp() {
        ChatUtil.setCall(app, "1002", "2", 600);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        ChatSysBean invite = lastSignalTo("1002");
        assertEquals(MiChatApplication.Call_Come, invite.getStatus());

        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity call = controller.get();
        idle();
        assertTrue(CallManager.isCalling());
        assertEquals("取消", call.videoBtn6.getText().toString());

        // The callee's answer comes back through NewCallCmdService as code 151.
        EventDto answered = new EventDto();
        answered.setCode(151);
        answered.setChatSysBean(invite);
        EventBus.getDefault().post(answered);
        idle();
        assertEquals(2, call.type);
        assertEquals("挂断", call.videoBtn6.getText().toString());

        call.videoBtn6.performClick();
        idle();
        assertEquals(MiChatApplication.Call_End, lastSignalTo("1002").getStatus());
        assertTrue(call.isFinishing());
        assertFalse(CallManager.isCalling());
    }

    @Test
    public void videoCallInIsAnswered() {
        ChatSysBean invite = new ChatSysBean();
        invite.setStatus(MiChatApplication.Call_Come);
        invite.setSends_id("1003");
        invite.setMeet_id("1001");
        invite.setRoom_id(4242);
        invite.setCallType("2");
        Intent intent = new Intent(app, VideoActivity.class).putExtra("number", 1).putExtra("value", new Gson().toJson(invite));
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("接听", call.videoBtn6.getText().toString());

        call.videoBtn6.performClick();
        idle();
        assertEquals(MiChatApplication.Call_Answer, lastSignalTo("1003").getStatus());
        assertEquals(2, call.type);
        call.endCall();
        idle();
        assertEquals(MiChatApplication.Call_End, lastSignalTo("1003").getStatus());
    }

    @Test
    public void refusedCallClosesAndNoSecondCallStartsMeanwhile() {
        ChatUtil.setCall(app, "1004", "2", 600);
        Intent intent = shadowOf(app).getNextStartedActivity();
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        idle();
        // A second call while this one rings is not started.
        ChatUtil.callTime = 0;
        ChatUtil.setCall(app, "1005", "2", 600);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        EventDto refused = new EventDto();
        refused.setCode(154);
        refused.setChatSysBean(lastSignalTo("1004"));
        EventBus.getDefault().post(refused);
        idle();
        assertTrue(call.isFinishing());
        assertFalse(VideoActivity.isvideo);
    }
}
