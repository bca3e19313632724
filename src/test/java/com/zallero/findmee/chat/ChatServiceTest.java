/*
 * Checks one round trip through ChatService: the user is signed in, the app's home start joins the
 * IM, a text is sent to a registered peer, and the conversation is then listed. Both callbacks
 * append to one shared list, and settle() after each call lets its asynchronous answer land before
 * the next step, so the list's order shows the send finished before the listing. The peer's polled
 * inbox then proves delivery, carrying the sender's userid and the same text element.
 */
package com.zallero.findmee.chat;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.TIMConversationType;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.common.callback.ReqCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** ChatService: a message sent through the IM is listed in the conversation and reaches the other side. */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    @Test
    public void aSentMessageIsListedAndReachesThePeer() throws Exception {
        Peer peer = new Peer(register("Eve", "2"));
        // The userid comes from the register answer of the signed-in user, and it is what the peer
        // must see as the sender.
        String me = ChatJobsTest.keepSignedIn(register("Tom", "1")).getString("userid");
        ChatJobsTest.startHome(); // the app joins the IM as it starts
        // The conversation is keyed by the peer's id as a one-to-one (C2C) conversation.
        ChatService service = new ChatService(peer.id, TIMConversationType.C2C);
        List<String> got = new ArrayList<>();
        service.sendMessage(new TextMessage("see you at eight"), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                got.add("sent");
            }

            @Override
            public void onFail(int error, String message) {
                got.add("failed " + error);
            }
        });
        settle();
        // Only message summaries are added here, so the expected list holds exactly one message;
        // an extra or repeated message in the conversation would fail the assertion.
        service.getMessage(null, new ReqCallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> data) {
                for (ChatMessage m : data) got.add(m.getSummary());
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
        settle();
        assertEquals(List.of("sent", "see you at eight"), got);

        // Takes the first entry of the peer's polled array, so the sent text must be the first
        // thing the peer received.
        JSONObject msg = peer.poll().getJSONObject(0);
        assertEquals(me, msg.getString("from"));
        assertEquals("see you at eight", msg.getJSONArray("elems").getJSONObject(0).getString("text"));
    }
}
