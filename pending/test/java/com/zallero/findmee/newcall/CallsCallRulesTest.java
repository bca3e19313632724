package com.zallero.findmee.newcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.newcall.CallsVideoCallTest.Peer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The branches a call rests on: refuse instead of answer, the caller hanging up before the answer, a second call meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class CallsCallRulesTest {
    final Application app = RuntimeEnvironment.getApplication();
    String me;
    Peer caller;
    ChatSysBean invite;

    @Before
    public void setUp() throws Exception {
        ChatUtil.callTime = 0;
        ShadowChoreographer.setPaused(true); // frames run as the clock moves, so a looping animation cannot hold idle()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        me = CallsVideoCallTest.signInIm(TestUsers.register("callee", "2"));
        caller = new Peer(TestUsers.register("caller", "1"));
        invite = caller.invite(me);
        caller.send(me, MiChatApplication.VIDEO, invite);
        TestUsers.settle();
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
    }

    private VideoActivity ring() throws Exception {
        for (int i = 0; i < 10 && shadowOf(app).peekNextStartedActivity() == null; i++) TestUsers.settle();
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).create().start().resume().get();
        CallsVideoCallTest.idleFor(200);
        return call;
    }

    @Test
    public void ringingCallIsRefused() throws Exception {
        VideoActivity call = ring();
        call.videoBtn4.performClick();
        TestUsers.settle();
        assertTrue(call.isFinishing());
        assertNotNull(Peer.signal(caller.poll(), MiChatApplication.VIDEO, MiChatApplication.Call_Refuse));
    }

    @Test
    public void callerHangingUpBeforeTheAnswerClosesTheRingingScreen() throws Exception {
        VideoActivity call = ring();
        invite.setStatus(MiChatApplication.Call_Cancel);
        caller.send(me, MiChatApplication.VIDEO, invite);
        TestUsers.settle();
        CallsVideoCallTest.idleFor(600);
        assertTrue(call.isFinishing());
        assertFalse(CallManager.isCalling());
    }

    @Test
    public void secondInviteDuringACallIsAnsweredBusy() throws Exception {
        VideoActivity call = ring();
        Peer other = new Peer(TestUsers.register("other", "1"));
        other.send(me, MiChatApplication.VIDEO, other.invite(me));
        TestUsers.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(MiChatApplication.Call_Busy, Peer.signal(other.poll(), MiChatApplication.VIDEO, MiChatApplication.Call_Busy).getStatus());
        call.endCall();
        TestUsers.settle();
    }
}
