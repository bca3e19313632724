/*
 * Runs a voice call each way through VoiceActivity with the helpers of VideoCallTest:
 * ChatUtil.setCall with callType "1" for the outgoing call, and an invite sent by the peer for the
 * incoming one. Each test builds the started screen by hand, answers by sending Call_Answer back
 * or by tapping answer, has the peer enter the room, and then reads the timer and the peer's
 * received signals. setUp and tearDown reset the same static call state as the video test, with
 * VoiceActivity.isvoice in place of the video flag.
 */
package com.zallero.findmee.newcall;

import static com.zallero.findmee.newcall.VideoCallTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.MiChatApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/** A voice call out (answered, talked, hung up, its record sent) and one in (ringing, answered), against a second IM user. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // callTime is static, so it is set back to 0 before each test.
        ChatUtil.callTime = 0;
        // Paused as in VideoCallTest: frames run only as the looper clock moves, so a looping
        // animation cannot hold an idle.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
        // isvoice is static; clearing it keeps this test's call from counting as running in the
        // next.
        VoiceActivity.isvoice = false;
    }

    @Test
    public void voiceCallOutIsAnsweredAndHungUp() throws Exception {
        String a = signInIm(TestUsers.register("caller", "1"));
        Peer b = new Peer(TestUsers.register("callee", "2"));
        // callType "1" is voice, so the started screen must be VoiceActivity.
        ChatUtil.setCall(app, b.id, "1", 600);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), intent.getComponent().getClassName());
        VoiceActivity call = Robolectric.buildActivity(VoiceActivity.class, intent).setup().visible().get();
        idleFor(200);
        assertTrue(CallManager.isCalling());

        // The peer finds the invite, flips it to Call_Answer and sends it back, then enters the
        // invite's room.
        ChatSysBean invite = signal(customs(b.poll()), MiChatApplication.VOICE, MiChatApplication.Call_Come);
        assertEquals(a, invite.getSends_id());
        invite.setStatus(MiChatApplication.Call_Answer);
        signal(b, a, MiChatApplication.VOICE, invite);
        enterRoom(b, invite.getRoom_id());
        settle();
        // Over a second of real time, then another settle, before the timer text must read two
        // digits, a colon and two digits.
        Thread.sleep(1200);
        settle();
        assertTrue(call.voiceTime.getText().toString(), call.voiceTime.getText().toString().matches("\\d\\d:\\d\\d"));

        // Hung up through performClick; the peer must then hold the Call_End voice signal and a
        // record with the call's room id.
        call.voiceHangupOne.performClick();
        settle();
        assertTrue(call.isFinishing());
        assertFalse(CallManager.isCalling());
        List<String> got = customs(b.poll());
        assertNotNull(signal(got, MiChatApplication.VOICE, MiChatApplication.Call_End));
        assertEquals(4, record(got).getInt("status")); // the call record (ended, with its length) went to the other side
        assertEquals(invite.getRoom_id(), record(got).getInt("room_id"));
    }

    @Test
    public void voiceCallInRingsAndIsAnswered() throws Exception {
        String a = signInIm(TestUsers.register("callee", "2"));
        Peer b = new Peer(TestUsers.register("caller", "1"));
        ChatSysBean invite = invite(b, a, "1");
        signal(b, a, MiChatApplication.VOICE, invite);
        settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), intent.getComponent().getClassName());
        VoiceActivity call = Robolectric.buildActivity(VoiceActivity.class, intent).setup().visible().get();
        idleFor(200);
        TestUsers.tap(call.voiceAnswer); // at the bottom beside 挂断, as a finger finds it
        enterRoom(b, invite.getRoom_id());
        settle();
        // The answer tap must have sent a Call_Answer voice signal that the peer received.
        assertNotNull(signal(customs(b.poll()), MiChatApplication.VOICE, MiChatApplication.Call_Answer));
        Thread.sleep(1200);
        settle();
        assertTrue(call.voiceTime.getText().toString(), call.voiceTime.getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
