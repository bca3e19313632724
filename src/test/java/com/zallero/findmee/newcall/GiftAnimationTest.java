/*
 * Checks gift animations on a connected video call in both directions, and the refusal when coins
 * fall short. connected() places a call with ChatUtil.setCall, builds the started VideoActivity
 * and answers it from the peer's side. sendGift() opens the gift panel, picks an item and pays,
 * reaching the private pager by reflection. A sent gift leaves through QuickSendServer, which the
 * test runs by hand, and a ChatGiftAnimation appears in the content view; a received sendGift
 * message brings a FlowerGiftAnimal. tearDown resets the static call map and VideoActivity.isvideo
 * so the next test starts with no call.
 */
package com.zallero.findmee.newcall;

import static com.zallero.findmee.newcall.VideoCallTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.tencent.imsdk.TIMCustomElem;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.animal.giftanimal.FlowerGiftAnimal;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.view.ChatGiftAnimation;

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

/** Gift animations in a connected video call: the one this side sends and the one the other side's gift brings. */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimationTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static, and zeroed before each test so nothing from an earlier call in the process
        // carries over.
        ChatUtil.callTime = 0;
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
        // isvideo is static, so it is cleared so that the next test's call starts from false.
        VideoActivity.isvideo = false;
    }

    /** The first view of the class among the screen's content. */
    static <T extends View> T shown(VideoActivity call, Class<T> c) {
        ViewGroup content = call.findViewById(android.R.id.content);
        // Only direct children of the content frame are searched, so an animation nested deeper
        // yields null.
        for (int i = 0; i < content.getChildCount(); i++) if (c.isInstance(content.getChildAt(i))) return c.cast(content.getChildAt(i));
        return null;
    }

    /** A video call to the other side (b), answered. */
    VideoActivity connected(String a, Peer b) throws Exception {
        // Places my video call to b; the intent it starts becomes the call screen.
        ChatUtil.setCall(app, b.id, "2", 600);
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        settle();
        // The Call_Come invite is taken from b's inbox and turned into an answer; it is sent back
        // and b enters the room, which connects the call.
        ChatSysBean invite = VideoCallTest.signal(VideoCallTest.customs(b.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Come);
        invite.setStatus(MiChatApplication.Call_Answer);
        VideoCallTest.signal(b, a, MiChatApplication.VIDEO, invite);
        VideoCallTest.enterRoom(b, invite.getRoom_id());
        settle();
        return call;
    }

    /** Sends the gift at index of the call's gift panel. */
    static void sendGift(VideoActivity call, int index) throws Exception {
        // videoBtn1 opens the gift panel.
        VideoCallTest.click(call.videoBtn1);
        // The pager is private, so it is read by reflection; the first page's GridView holds the
        // gifts clicked by index, and btn_pay sends the chosen one.
        Field f = VideoActivity.class.getDeclaredField("sendGiftsViewPager");
        f.setAccessible(true);
        View gifts = (View) f.get(call);
        ((GridView) ((ViewGroup) gifts.findViewById(R.id.viewpager)).getChildAt(0)).performItemClick(null, index, index);
        gifts.findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void sentAndReceivedGiftsPlayTheirAnimations() throws Exception {
        String a = VideoCallTest.signInIm(TestUsers.register("giver", "1"));
        Peer b = new Peer(TestUsers.register("taker", "2"));
        VideoActivity call = connected(a, b);

        // Sent: the gift panel's gift goes out as an IM gift (QuickSendServer) and plays rising on this screen.
        sendGift(call, 0);
        // The started services are drained, and only QuickSendServer is created and run, because
        // it sends the gift message.
        settle();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
            if (QuickSendServer.class.getName().equals(i.getComponent().getClassName())) Robolectric.buildService(QuickSendServer.class, i).create().startCommand(0, 1);
        // 300 ms let the animation view be added and its image load.
        VideoCallTest.idleFor(300);
        ChatGiftAnimation sent = shown(call, ChatGiftAnimation.class);
        assertNotNull(sent);
        assertNotNull(((ImageView) sent.findViewById(R.id.control_chatgiftanimation_image)).getDrawable());
        // datas() gathers the data of b's custom messages; the JSON-escaped gift\/pic shows that
        // the gift's picture path reached b.
        assertTrue(KaraokeTest.datas(b.poll()).contains("gift\\/pic")); // the gift message reached the other side
        VideoCallTest.idleFor(3000);
        assertNull(shown(call, ChatGiftAnimation.class)); // played out

        // Received: the other side's gift (as its CustomMessage(CustomGiftInfo) sends it) plays its kind's animation with who sent what.
        JSONObject info = new JSONObject().put("gifturl", TestUsers.post("/gift/get_gifts_list_bymode.php", "", true).getJSONObject("data")
                .getJSONObject("gifts").getJSONArray("normal").getJSONObject(1).getString("url"))
                .put("userid", b.id).put("count", 1).put("giftid", "2").put("name", "玫瑰").put("animaltype", "3");
        // The message is built the way the other side builds it: gifturl is the second normal gift
        // from the server's list, so the image is real, and animaltype "3" is expected to play as
        // FlowerGiftAnimal. It is sent under UserAction 800 with Ext sendGift.
        TIMCustomElem e = new TIMCustomElem();
        e.setData(new JSONObject().put("CustomInfo", info).put("UserAction", 800).put("ActionParam", b.id).put("Ext", "sendGift").toString().getBytes());
        b.send(a, e);
        // The flower view may appear only after several settle rounds, so up to ten are tried.
        for (int i = 0; i < 10 && shown(call, FlowerGiftAnimal.class) == null; i++) settle();
        FlowerGiftAnimal flower = shown(call, FlowerGiftAnimal.class);
        assertEquals(View.VISIBLE, flower.getVisibility());
        assertTrue(TestUsers.shows(call.findViewById(android.R.id.content), "已接收  玫瑰"));
        VideoCallTest.idleFor(3000);
        // After 3 s the flower is GONE but stays in the content view, unlike the sent animation,
        // which is removed.
        assertEquals(View.GONE, flower.getVisibility());
        call.endCall();
        settle();
    }

    @Test
    public void giftTheCoinsDoNotCoverIsNotSentNorPlayed() throws Exception {
        // Connecting starts services of its own; the loop below drains them so the last check sees
        // only what the gift tap started.
        VideoActivity call = connected(VideoCallTest.signInIm(TestUsers.register("giver", "1")), new Peer(TestUsers.register("taker", "2")));
        while (shadowOf(app).getNextStartedService() != null) ;
        sendGift(call, 1); // a rose costs 10 coins; a new user has none
        settle();
        // The refusal is the gold_insufficient toast together with the quick recharge page; no
        // started service means no gift message went out.
        assertEquals(app.getString(R.string.gold_insufficient), ShadowToast.getTextOfLatestToast());
        assertEquals("com.zallero.findmee.common.activity.FastPayWebActivity2", shadowOf(call).getNextStartedActivity().getComponent().getClassName()); // the quick recharge page
        assertNull(shadowOf(app).getNextStartedService()); // no gift message
        assertNull(shown(call, ChatGiftAnimation.class));
        call.endCall();
        settle();
    }
}
