/*
 * Drives both sides of one-to-one video calls through real IM signalling against the test server:
 * refusal by either side, the caller cancelling, a busy answer to a second caller, and a fresh
 * invite that arrives together with an expired one. setUp signs the callee into IM in this process
 * and registers the caller as a Peer, whose inbox (caller.poll()) the assertions read. ring()
 * sends the caller's invite and turns the intent the app started into a live VideoActivity.
 * ChatUtil.callTime and NewCallCmdService.callMap are static, so they are reset around every test
 * to keep one call from reaching the next.
 */
package com.zallero.findmee.newcall;

import static com.zallero.findmee.newcall.VideoCallTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.TestUsers.Peer;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The branches a call rests on: refuse instead of answer (either side), the caller hanging up before the answer, a second call meanwhile and after. */
@RunWith(RobolectricTestRunner.class)
public class CallRulesTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    final Application app = RuntimeEnvironment.getApplication();
    String me;
    Peer caller;
    /**
     * Set by ring() and used afterwards to cancel the same invite or enter its room; null until
     * ring() has run.
     */
    ChatSysBean invite;

    @Before
    public void setUp() throws Exception {
        // Static and shared by every test in the process, so it is zeroed before each one.
        ChatUtil.callTime = 0;
        ShadowChoreographer.setPaused(true); // frames run as the clock moves, so a looping animation cannot hold idle()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The callee ("2") is signed into IM here and me holds the id signInIm returns; the caller
        // ("1") exists only as a Peer whose messages pass through the server.
        me = signInIm(TestUsers.register("callee", "2"));
        caller = new Peer(TestUsers.register("caller", "1"));
    }

    @After
    public void tearDown() {
        // The static call map outlives the test, so a call left in it could make the next test's
        // invite look like a second call.
        NewCallCmdService.callMap.clear();
    }

    /** The caller's invite rings: its screen. */
    private VideoActivity ring() throws Exception {
        // The invite is kept in the field so a later cancel or room entry uses the same room id.
        invite = invite(caller, me, "2");
        signal(caller, me, MiChatApplication.VIDEO, invite);
        settle();
        // The ring screen may start only after a few more settle rounds, so up to ten extra rounds
        // are tried before the started intent is taken.
        for (int i = 0; i < 10 && shadowOf(app).peekNextStartedActivity() == null; i++) settle();
        // Robolectric only records the start, so the started intent is built into the screen here.
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // 200 ms of clock let the ringing screen finish starting before any button is pressed.
        idleFor(200);
        return call;
    }

    /** Refused; then a second call in the same process rings and is answered as the first would have been. */
    @Test
    public void ringingCallIsRefusedAndTheNextIsAnswered() throws Exception {
        VideoActivity call = ring();
        // videoBtn4 acts as refuse: the screen must close and the caller must receive a
        // Call_Refuse video signal.
        call.videoBtn4.performClick();
        settle();
        assertTrue(call.isFinishing());
        assertNotNull(signal(customs(caller.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Refuse));

        Thread.sleep(1600); // a call within 1.5 s of the last is answered busy
        // The same caller and callee ring again; the 1.6 s pause above, past the 1.5 s busy
        // window, is what lets this one ring.
        call = ring();
        call.videoBtn6.performClick();
        // The caller enters the room after the answer so the call connects, after which the
        // screen's type reads 2.
        enterRoom(caller, invite.getRoom_id());
        settle();
        assertEquals(2, call.type);
        assertNotNull(signal(customs(caller.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Answer));
        // Ended explicitly so the connected call stops before the test returns.
        call.endCall();
        settle();
    }

    /** My call refused (154) or unanswered (Call_Out, 153): my screen closes and my record tells which (status 3, status 2), not a cancel. */
    @Test
    public void myCallRefusedOrUnansweredEndsWithItsOwnRecord() throws Exception {
        JSONObject refused = recordOfMyCallEndedBy(MiChatApplication.Call_Refuse);
        assertEquals(3, refused.getInt("status"));
        assertEquals("已拒接，点击回拨", refused.getString("ActionParam"));
        assertEquals("无人接听，点击重拨", recordOfMyCallEndedBy(MiChatApplication.Call_Out).getString("ActionParam"));
    }

    private JSONObject recordOfMyCallEndedBy(String status) throws Exception {
        // Places my call to the caller peer and starts my call screen, which is built from the
        // started intent.
        ChatUtil.setCall(app, caller.id, "2", 600);
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        settle();
        // My Call_Come invite is taken from the peer's inbox, given the end status and sent back,
        // as the other side would.
        ChatSysBean out = signal(customs(caller.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Come);
        out.setStatus(status);
        signal(caller, me, MiChatApplication.VIDEO, out);
        settle();
        // 600 ms of clock let the close run; afterwards no call may be active.
        idleFor(600);
        assertTrue(call.isFinishing());
        assertFalse(CallManager.isCalling());
        // The next custom message the peer received is my call record, which record() parses.
        return record(customs(caller.poll()));
    }

    @Test
    public void callerHangingUpBeforeTheAnswerClosesTheRingingScreen() throws Exception {
        VideoActivity call = ring();
        // The same invite, with the same room, is re-sent with Call_Cancel to act as the caller
        // hanging up.
        invite.setStatus(MiChatApplication.Call_Cancel);
        signal(caller, me, MiChatApplication.VIDEO, invite);
        settle();
        idleFor(600);
        assertTrue(call.isFinishing());
        assertFalse(CallManager.isCalling());
    }

    @Test
    public void secondInviteDuringACallIsAnsweredBusy() throws Exception {
        VideoActivity call = ring();
        Peer other = new Peer(TestUsers.register("other", "1"));
        // A second caller's invite while the first still rings: no new screen may start, and that
        // caller gets Call_Busy back.
        signal(other, me, MiChatApplication.VIDEO, invite(other, me, "2"));
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(MiChatApplication.Call_Busy, signal(customs(other.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Busy).getStatus());
        call.endCall();
        settle();
    }

    /** Two calls kept while she was away arrive together: the first past its 40 s, then a fresh one, which rings. */
    @Test
    public void aFreshInviteAfterAnExpiredOneInTheSameArrivalRings() throws Exception {
        JSONObject away = TestUsers.register("away", "2");
        String to = away.getString("userid");
        TIMCustomElem old = new TIMCustomElem();
        old.setExt(MiChatApplication.VIDEO.getBytes());
        old.setData(new Gson().toJson(invite(caller, to, "2")).getBytes());
        // The old invite is stored on the server directly, dated 120 s before now, which is past
        // the 40 s limit, so it arrives already expired.
        TestUsers.post("/im/send?to=" + to + "&user=" + caller.id + "&sig=" + caller.sig + "&session=" + caller.session, "{\"id\":\"old\",\"rand\":7,\"time\":"
                + (System.currentTimeMillis() / 1000 - 120) + ",\"elems\":" + new Gson().toJson(new TIMElem[]{old}) + "}", false);
        ChatSysBean fresh = invite(caller, to, "2");
        // The fresh invite is sent the normal way after the old one, so both wait for her sign-in
        // and arrive in that order.
        signal(caller, to, MiChatApplication.VIDEO, fresh);
        // She signs in only now, so both messages arrive in one batch.
        signInIm(away);
        for (int i = 0; i < 10 && shadowOf(app).peekNextStartedActivity() == null; i++) settle();
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertNotNull("the fresh call rings", ring);
        assertEquals(VideoActivity.class.getName(), ring.getComponent().getClassName());
        // The ringing screen's value extra carries the fresh invite's room, not the expired one's.
        assertEquals(fresh.getRoom_id(), new Gson().fromJson(ring.getStringExtra("value"), ChatSysBean.class).getRoom_id());
        // No screen is built here to end the call, so the timeout that the ring started is stopped
        // by hand.
        NewCallCmdService.stopCallTimeOut();
    }
}
