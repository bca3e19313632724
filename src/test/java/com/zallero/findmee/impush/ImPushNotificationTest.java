/*
 * Signs a user in to the IM as the app does, with no screen started, and has a peer send a
 * message. It checks the notification that follows: its text, its PendingIntent flags when the app
 * targets 31 or more, and that a tap opens PushActionActivity for the sender. A second sender's
 * message must then take over notification id 1 and point the tap at her.
 */
package com.zallero.findmee.impush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.imsdk.TIMManager;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.push.system.PushActionActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message that arrives while the app is in the background is posted as a notification (MessageEvent). */
@RunWith(RobolectricTestRunner.class)
public class ImPushNotificationTest {
    @Test
    public void aMessageInTheBackgroundIsNotified() throws Exception {
        Peer peer = new Peer(TestUsers.register("Eve", "2"));
        JSONObject me = TestUsers.signIn(TestUsers.register("Tom", "1"));
        UserSession.setUserid(me.getString("userid"));
        UserSession.setUsersig(me.getString("usersig"));
        InitImService.getInstance().loginIm(); // as the app logs in to the IM; no screen is started
        // Polls up to 20 settles for login status 1 before any message is sent.
        for (int i = 0; i < 20 && TIMManager.getInstance().getLoginStatus() != 1; i++) TestUsers.settle();
        peer.send(me.getString("userid"), "hi Tom");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits, up to 20 settles, for any notification at all to be posted.
        for (int i = 0; i < 20 && shadowOf(manager).size() == 0; i++) TestUsers.settle();
        // Messages are posted under id 1, so a later message replaces this one rather than adding
        // a second.
        Notification n = shadowOf(manager).getNotification(1);
        assertEquals("hi Tom", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // a phone refuses a PendingIntent with neither FLAG_IMMUTABLE nor FLAG_MUTABLE when the app targets 31 or more; Robolectric lets it pass
        int flags = shadowOf(n.contentIntent).getFlags(), targetSdk = RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion;
        // Passes when the target is below S, or when either mutability flag is set on the tap
        // intent.
        assertTrue(targetSdk < Build.VERSION_CODES.S || (flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PushActionActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(peer.id, tap.getStringExtra("user_id"));
        // a second sender's notification opens that sender, not the first one
        Peer ann = new Peer(TestUsers.register("Ann", "2"));
        ann.send(me.getString("userid"), "hi from Ann");
        // Because id 1 is reused, this waits until its text turns into Ann's before the tap intent
        // is read again.
        for (int i = 0; i < 20 && !"hi from Ann".equals(shadowOf(manager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString()); i++) TestUsers.settle();
        assertEquals(ann.id, shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent().getStringExtra("user_id"));
    }
}
