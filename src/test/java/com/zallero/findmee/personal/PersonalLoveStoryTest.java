/*
 * Each test registers the story's partner, signs in its author to post a story straight to
 * love_story_add, then signs in another user who opens the story list. open launches the list from
 * a bare activity and settles so its first load has arrived before rows are read. Started intents
 * are followed by building the next activity from them, and the detail intent is reused to build a
 * fresh page that must reload what the server kept.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalTopicsTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.personal.ui.activity.LoveStoryActivity;
import com.zallero.findmee.personal.ui.activity.LoveStoryDetailActivity;
import com.zallero.findmee.personal.ui.activity.LoveStoryMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Love stories: the list the trends page opens (the author's own list shows hers accepted), a story's page, liking it and wishing the couple well. */
@RunWith(RobolectricTestRunner.class)
public class PersonalLoveStoryTest {
    static LoveStoryActivity open() throws Exception {
        // A bare activity gives the list's intent a context to start from, with no real trends
        // screen needed.
        Activity trends = Robolectric.buildActivity(Activity.class).setup().get();
        LoveStoryActivity list = Robolectric.buildActivity(LoveStoryActivity.class, new Intent(trends, LoveStoryActivity.class)).setup().get();
        settle();
        return list;
    }

    @Test
    public void aListedLoveStoryIsOpenedLikedAndWishedWell() throws Exception {
        String lover = register("Max", "1").getString("userid");
        signIn(register("Nel", "2"));
        TestUsers.post("/new_topic/love_story_add.php", "to_userid=" + lover + "&step=2&title=We met at a friend's wedding and never stopped talking&images=", true);
        LoveStoryActivity mine = open();
        mine.findViewById(R.id.iv_my_love_story).performClick();
        LoveStoryMyActivity my = Robolectric.buildActivity(LoveStoryMyActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(shows(my.getWindow().getDecorView(), "已采纳"));
        // From here a third user views the list, so the like and wish below come from someone
        // other than the author or partner.
        signIn(register("Ole", "1"));
        LoveStoryActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(shows(rows, "Nel"));
        rows.getChildAt(0).performClick();
        // Kept as open so the same story page can be built a second time after the like and the
        // wish.
        Intent open = shadowOf(list).getNextStartedActivity();
        LoveStoryDetailActivity story = Robolectric.buildActivity(LoveStoryDetailActivity.class, open).setup().get();
        settle();
        assertEquals("We met at a friend's wedding and never stopped talking", ((TextView) story.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("0赞", ((TextView) story.findViewById(R.id.tv_like_count)).getText().toString());
        story.findViewById(R.id.ll_like).performClick();
        settle();
        // One tap on ll_like must take the count from "0赞" to "1赞".
        assertEquals("1赞", ((TextView) story.findViewById(R.id.tv_like_count)).getText().toString());
        send(story, "Happy together!");
        // A new page from the same intent loads afresh, so the selected heart and the one wish
        // prove the server stored them, not only the first page's views.
        LoveStoryDetailActivity again = Robolectric.buildActivity(LoveStoryDetailActivity.class, open).setup().get();
        settle();
        assertTrue(again.findViewById(R.id.iv_like).isSelected());
        assertEquals("本爱情故事收到了1份祝福", ((TextView) again.findViewById(R.id.tv_tip)).getText().toString());
        assertTrue(shows(again.findViewById(R.id.recyclerview), "Happy together!"));
    }

    /** A story liked by a tap on its row's heart keeps its like and count when the row is bound again, as scrolling it away and back does. */
    @Test
    public void aLikeTappedInTheListStaysWhenItsRowIsBoundAgain() throws Exception {
        String lover = register("Pia", "1").getString("userid");
        signIn(register("Quin", "2"));
        TestUsers.post("/new_topic/love_story_add.php", "to_userid=" + lover + "&step=1&title=first walk&images=", true);
        signIn(register("Rui", "1"));
        RecyclerView rows = open().findViewById(R.id.recycler_view);
        // The heart of row 0 is tapped as a finger would, not through performClick.
        TestUsers.tap(rows.getChildAt(0).findViewById(R.id.iv_heard));
        settle();
        // Rebinding row 0 redraws it from the adapter's data, so the checks below fail if the like
        // lived only on the old view.
        rows.getAdapter().notifyItemChanged(0);
        settle();
        assertTrue(shows(rows, "1点赞"));
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_heard).isSelected());
    }
}
