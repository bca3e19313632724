package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.find;
import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.TestUsers.tap;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.frames;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.tencent.imsdk.TIMManager;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.concubine.ui.ConcuCreateRoomActivity;
import com.zallero.findmee.concubine.ui.ConcubinageActivity;
import com.zallero.findmee.concubine.ui.GirlConcubineHomeActivity;
import com.zallero.findmee.concubine.ui.GirlConcubineRoomActivity;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.app.InitImService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A girl's concubine screens: the 在线选妃 invitation in her chat opens the rooms, a room, and the room making page (a man's, the girls to pick). */
@RunWith(RobolectricTestRunner.class)
public class PersonalConcubineGirlTest {
    /** Her chat, left open beneath the screens its card starts (as on a phone), and the user who sent the card. */
    static ActivityController<MiChatActivity> chat;
    static Peer sender;

    @After
    public void closeChat() {
        if (chat != null && !chat.get().isDestroyed()) chat.pause().stop().destroy();
    }

    /** A user of that sex, signed in with the IM, taps the 在线选妃 card another sent her in their chat: the screen it starts. */
    static Intent tapInvitation(String sex) throws Exception {
        sender = new Peer(register("Leo", "1"));
        JSONObject me = signIn(register("Mia", sex));
        AppConstants.SELF_SEX = sex;
        UserSession.setUserid(me.getString("userid"));
        UserSession.setUsersig(me.getString("usersig"));
        InitImService.getInstance().loginIm();
        for (int i = 0; i < 20 && TIMManager.getInstance().getLoginStatus() != 1; i++) settle();
        sender.send(AppConstants.SELF_ID, new CustomMessage("1", false, "来我的房间选妃").getMessage().getElement(0)); // the card his chat's concubine buttons send
        for (int i = 0; i < 10 && ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + sender.id, 0).isEmpty(); i++) settle();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OtherUserInfoReqParam other = new OtherUserInfoReqParam();
        other.userid = sender.id;
        ChatIntentManager.navToMiChatActivity(home, other);
        chat = Robolectric.buildActivity(MiChatActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        settle();
        View list = chat.get().msg_listview;
        assertTrue(shows(list, "来我的房间选妃"));
        list.findViewById(R.id.cl_custom_car).performClick();
        return shadowOf(chat.get()).getNextStartedActivity();
    }

    @Test
    public void anInvitationInHerChatOpensTheRoomsARoomAndRoomMaking() throws Exception {
        Intent tapped = tapInvitation("2");
        assertEquals(GirlConcubineHomeActivity.class.getName(), tapped.getComponent().getClassName());
        GirlConcubineHomeActivity rooms = Robolectric.buildActivity(GirlConcubineHomeActivity.class, tapped).setup().get();
        settle();
        frames();
        GridView grid = rooms.findViewById(R.id.concubine_girl_recycle);
        assertTrue(shows(grid, "123的房间"));
        grid.getChildAt(1).performClick();
        GirlConcubineRoomActivity room = next(rooms, GirlConcubineRoomActivity.class);
        assertEquals("10000", room.getIntent().getStringExtra(GirlConcubineRoomActivity.ROOM_ID));
        rooms.findViewById(R.id.concubine_test_lady).performClick();
        ConcuCreateRoomActivity making = next(rooms, ConcuCreateRoomActivity.class);
        assertTrue(shows(making.findViewById(R.id.concubine_cre_grid1), "1金币"));
    }

    /** In a room, a text typed (its field tapped as a finger does) with an emoticon from its panel (closed again by back), sent by a tap, goes out through her chat beneath: it reaches the card's sender and is listed there. */
    @Test
    public void aTextTypedInARoomIsSentToTheCardsSender() throws Exception {
        GirlConcubineHomeActivity rooms = Robolectric.buildActivity(GirlConcubineHomeActivity.class, tapInvitation("2")).setup().get();
        settle();
        frames();
        ((GridView) rooms.findViewById(R.id.concubine_girl_recycle)).getChildAt(1).performClick();
        QqEmoticonsKeyBoard bar = next(rooms, GirlConcubineRoomActivity.class).findViewById(R.id.concubine_room_ek_bar);
        tap(bar.getEtChat());
        bar.getEtChat().setText("hi Leo ");
        bar.getEtChat().setSelection(7);
        tap(bar.findViewById(R.id.btn_emoticon));
        frames();
        find(bar.getEmoticonsFuncView(), "\uD83D\uDE00").performClick();
        frames();
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back closes the panel
        frames();
        tap(bar.getBtnSend());
        settle();
        assertEquals("", bar.getEtChat().getText().toString());
        assertEquals("hi Leo \uD83D\uDE00", sender.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("text"));
        assertEquals(MessageBigType.messageText, chat.get().mAdapter.getLastMessage().getMsg_type());
    }

    @Test
    public void aManTappingTheInvitationGetsTheGirlsToPickFrom() throws Exception {
        assertEquals(ConcubinageActivity.class.getName(), tapInvitation("1").getComponent().getClassName());
    }
}
