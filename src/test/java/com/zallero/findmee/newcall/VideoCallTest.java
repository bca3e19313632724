package com.zallero.findmee.newcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.widget.PullDoorView;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A video call out and one in, between two users of the backend stand-in; the other side is a second IM session driven here. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    final Application app = RuntimeEnvironment.getApplication();

    /** Sends a call signal (ext video/voice, data the bean) as the other side's ChatUtil.setMsgCustom does. */
    static void signal(Peer p, String to, String ext, ChatSysBean bean) throws Exception {
        TIMCustomElem e = new TIMCustomElem();
        e.setExt(ext.getBytes());
        e.setData(new Gson().toJson(bean).getBytes());
        p.send(to, e);
    }

    /** The custom elements among the messages, as ext + " " + data. */
    static List<String> customs(JSONArray msgs) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < msgs.length(); i++) {
            TIMCustomElem e = new Gson().fromJson(msgs.getJSONObject(i).getJSONArray("elems").getJSONObject(0).toString(), TIMCustomElem.class);
            if (e.getExt() != null) out.add(new String(e.getExt()) + " " + new String(e.getData()));
        }
        return out;
    }

    /** The call signal of the ext (video/voice) with the given status among what arrived. */
    static ChatSysBean signal(List<String> got, String ext, String status) {
        for (String s : got) {
            if (!s.startsWith(ext + " ")) continue;
            ChatSysBean b = new Gson().fromJson(s.substring(ext.length() + 1), ChatSysBean.class);
            if (status.equals(b.getStatus())) return b;
        }
        return null;
    }

    /** The call record (CUSTOM_EXT_CALLRECORDS) among what arrived. */
    static JSONObject record(List<String> got) throws Exception {
        for (String s : got) if (s.startsWith(CustomMsgRecord.CUSTOM_EXT_CALLRECORDS + " ")) return new JSONObject(s.substring(s.indexOf(' ') + 1));
        return null;
    }

    static void enterRoom(Peer p, int room) throws Exception { TestUsers.post("/im/room?room=" + room + "&user=" + p.id + "&sig=" + p.sig, "", false); }

    /** An invite as the caller's ChatUtil.setCall makes it (callType 1 voice, 2 video). */
    static ChatSysBean invite(Peer p, String to, String callType) {
        ChatSysBean bean = new ChatSysBean();
        bean.setStatus(MiChatApplication.Call_Come);
        bean.setSends_id(p.id);
        bean.setSender(p.id);
        bean.setMeet_id(to);
        bean.setRoom_id((int) (System.nanoTime() % 1000000) + 1);
        bean.setCallType(callType);
        bean.setMax_call_time(600);
        return bean;
    }

    /** Signs the user in as the app keeps it and logs its IM in through InitImService. */
    static String signInIm(JSONObject u) throws Exception {
        TestUsers.signIn(u);
        UserSession.setUserid(u.getString("userid"));
        UserSession.setUsersig(u.getString("usersig"));
        InitImService.getInstance().loginIm();
        settle();
        return u.getString("userid");
    }

    static void idleFor(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** A finger's tap, then a frame: ButterKnife takes the next tap once its re-enable has run on the main looper. */
    static void click(View v) {
        TestUsers.tap(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** TestUsers.settle for a shown screen: the clock moves on in frames, so a layout pass waiting for its frame does not hold the queue. */
    static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
    }

    @Before
    public void setUp() {
        ChatUtil.callTime = 0;
        ShadowChoreographer.setPaused(true); // frames run as the clock moves, so a looping animation cannot hold idle()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
        VideoActivity.isvideo = false;
    }

    @Test
    public void videoCallOutIsAnsweredTimedAndHungUp() throws Exception {
        String a = signInIm(TestUsers.register("caller", "1"));
        Peer b = new Peer(TestUsers.register("callee", "2"));
        ChatUtil.setCall(app, b.id, "2", 600);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, intent).setup().visible().get();
        settle();
        assertTrue(CallManager.isCalling());
        assertEquals("取消", call.videoBtn6.getText().toString());

        ChatSysBean invite = signal(customs(b.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Come);
        assertEquals(a, invite.getSends_id());
        invite.setStatus(MiChatApplication.Call_Answer);
        signal(b, a, MiChatApplication.VIDEO, invite);
        enterRoom(b, invite.getRoom_id());
        settle();
        assertEquals(2, call.type);
        assertEquals("挂断", call.videoBtn6.getText().toString());
        for (int i = 0; i < 2; i++) { // the other side full screen, this user's self-view in its small frame: each video fills its layout
            TRTCVideoLayout l = (TRTCVideoLayout) call.mTRTCVideoLayout.getChildAt(i);
            assertEquals(l.getHeight(), l.getVideoView().getHeight());
        }
        Thread.sleep(1500);
        settle();
        assertTrue(call.video_time.getText().toString(), call.video_time.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(0xFFFFFFFF, call.video_time.getCurrentTextColor()); // the timer and her name white over the video
        assertEquals(0xFFFFFFFF, call.call_video_top_name.getCurrentTextColor());
        assertEquals(0x80000000, ((android.graphics.drawable.GradientDrawable) call.call_video_top_name.getBackground()).getColor().getDefaultColor()); // her name on the timer's dark plate: it reads over the white card and any bright frame

        click(call.videoBtn6);
        settle();
        assertTrue(call.isFinishing());
        assertFalse(CallManager.isCalling());
        List<String> got = customs(b.poll());
        assertEquals(MiChatApplication.Call_End, signal(got, MiChatApplication.VIDEO, MiChatApplication.Call_End).getStatus());
        JSONObject json = record(got);
        assertEquals(4, json.getInt("status"));
        assertEquals(invite.getRoom_id(), json.getInt("room_id"));
        assertNull(ShadowToast.getTextOfLatestToast()); // the screen's karaoke gift bar, mode texts and entrance animation loaded
    }

    @Test
    public void videoCallInIsAnsweredAndTalked() throws Exception {
        String a = signInIm(TestUsers.register("callee", "2"));
        Peer b = new Peer(TestUsers.register("caller", "1"));
        ChatSysBean invite = invite(b, a, "2");
        signal(b, a, MiChatApplication.VIDEO, invite);
        settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, intent).setup().visible().get();
        idleFor(200);
        assertEquals("接听", call.videoBtn6.getText().toString());

        click(call.videoBtn6);
        enterRoom(b, invite.getRoom_id());
        settle();
        assertEquals(2, call.type);
        assertNotNull(signal(customs(b.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Answer));

        // Talking: mute, the other camera, beauty, a gift to the other side.
        click(call.videoBtn5);
        assertEquals(R.mipmap.phone_voice_no, shadowOf(call.videoBtn5.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
        click(call.videoBtn3);
        assertFalse(call.mTRTCCloud.getDeviceManager().isFrontCamera());
        click(call.videoBtn2);
        assertEquals(View.VISIBLE, call.videoPlay1.getVisibility());
        call.videoProgress1.setProgress(30);
        assertEquals(30, call.mBeautyLevel);
        assertEquals("30", call.videoProgressTxt1.getText().toString());
        click(call.videoBtn1);
        idleFor(100);
        Field f = VideoActivity.class.getDeclaredField("sendGiftsViewPager");
        f.setAccessible(true);
        View gifts = (View) f.get(call);
        ((GridView) ((ViewGroup) gifts.findViewById(R.id.viewpager)).getChildAt(0)).performItemClick(null, 0, 0);
        gifts.findViewById(R.id.btn_pay).performClick();
        settle();
        assertTrue(TestUsers.post("/gift/get_gift_byuser.php", "userid=" + b.id, true).toString().contains("棒棒糖"));
        call.endCall();
        settle();
        assertFalse(CallManager.isCalling());
    }

    /** The mask's pull door (layout_mask_calling) shows the background image it is given. */
    @Test
    public void theMaskPullDoorShowsItsBackgroundImage() {
        PullDoorView door = new PullDoorView(app);
        door.setBgImage(R.mipmap.phone_voice_no);
        assertNotNull(((ImageView) door.getChildAt(0)).getDrawable());
    }
}
