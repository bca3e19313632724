package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.tencent.imsdk.TIMManager;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.concubine.ui.ConcuCreateRoomActivity;
import com.zallero.findmee.concubine.ui.GirlConcubineHomeActivity;
import com.zallero.findmee.concubine.ui.GirlConcubineRoomActivity;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.app.InitImService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A girl's concubine screens: the 在线选妃 invitation in her chat opens the rooms, a room, and the room making page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalConcubineGirlTest {
    @Test
    public void anInvitationInHerChatOpensTheRoomsARoomAndRoomMaking() throws Exception {
        Peer man = new Peer(register("Leo", "1"));
        JSONObject girl = signIn(register("Mia", "2"));
        AppConstants.SELF_SEX = "2";
        UserSession.setUserid(girl.getString("userid"));
        UserSession.setUsersig(girl.getString("usersig"));
        InitImService.getInstance().loginIm();
        for (int i = 0; i < 20 && TIMManager.getInstance().getLoginStatus() != 1; i++) settle();
        man.send(AppConstants.SELF_ID, new CustomMessage("1", false, "来我的房间选妃").getMessage().getElement(0)); // the 在线选妃 card his chat's concubine buttons send
        for (int i = 0; i < 10 && ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + man.id, 0).isEmpty(); i++) settle();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OtherUserInfoReqParam other = new OtherUserInfoReqParam();
        other.userid = man.id;
        ChatIntentManager.navToMiChatActivity(home, other);
        ActivityController<MiChatActivity> chat = Robolectric.buildActivity(MiChatActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        settle();
        View list = chat.get().msg_listview;
        assertTrue(shows(list, "来我的房间选妃"));
        list.findViewById(R.id.cl_custom_car).performClick();
        GirlConcubineHomeActivity rooms = next(chat.get(), GirlConcubineHomeActivity.class);
        chat.pause().stop().destroy();
        GridView grid = rooms.findViewById(R.id.concubine_girl_recycle);
        assertTrue(shows(grid, "123的房间"));
        grid.getChildAt(1).performClick();
        GirlConcubineRoomActivity room = next(rooms, GirlConcubineRoomActivity.class);
        assertEquals("10000", room.getIntent().getStringExtra(GirlConcubineRoomActivity.ROOM_ID));
        rooms.findViewById(R.id.concubine_test_lady).performClick();
        ConcuCreateRoomActivity making = next(rooms, ConcuCreateRoomActivity.class);
        assertTrue(shows(making.findViewById(R.id.concubine_cre_grid1), "1金币"));
    }
}
