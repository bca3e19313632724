/*
 * Drives the topic screens end to end under Robolectric against the test back end. openTopic
 * builds the topic list and then the detail screen for one row, turning each intent the previous
 * screen started into the next built activity. send types into the emoticon bar of whichever
 * screen it is given and taps send. The first test publishes a trend under topic 1, likes it, is
 * refused a dislike, comments on it and opens share on the last card. The second comments and
 * votes once on the second row's PK topic, then reopens it to find the vote closed. Every action
 * is followed by settle so replies and posted main-thread work land before the assertions read
 * views.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalJobsTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.ui.activity.AddTrendsActivity1;
import com.zallero.findmee.personal.ui.activity.TopicActivity;
import com.zallero.findmee.personal.ui.activity.TopicCommentActivity;
import com.zallero.findmee.personal.ui.activity.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Topics: the list the trends page opens, a topic's trends (liked once) and a trend's comments; a PK topic's comments and its one vote a user. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTopicsTest {
    /**
     * Row indexes the list's laid-out children, so it must be a row already visible after settle.
     * Robolectric records started activities instead of launching them, so the detail screen is
     * built from the intent the list recorded for the click.
     */
    static TopicDetailActivity openTopic(int row) throws Exception {
        // This plain Activity only serves as the context the TopicActivity intent is built from.
        Activity trends = Robolectric.buildActivity(Activity.class).setup().get();
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, new Intent(trends, TopicActivity.class)).setup().get();
        // List rows arrive from the server asynchronously; without this settle, getChildAt(row)
        // would return null.
        settle();
        ((RecyclerView) topics.findViewById(R.id.recyclerview)).getChildAt(row).performClick();
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(topics).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }

    /** Types into the comment field, which shows, and taps send. */
    static void send(Activity screen, String text) throws Exception {
        CommentEmoticonsKeyBoard bar = screen.findViewById(R.id.ek_bar);
        bar.getEtChat().setText(text);
        // The 100 ms idle lets the bar's layout pass run, so the width check below sees the
        // measured field rather than zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(bar.getEtChat().isShown() && bar.getEtChat().getWidth() > 0);
        TestUsers.tap(bar.getBtnSend());
        settle();
        // This second idle runs the UI updates posted after the send reply, such as the title
        // count and the new row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aTrendPostedUnderATopicIsListedThereAndItsCommentShown() throws Exception {
        signIn(register("Kay", "2"));
        // These six trends go straight through the API as the signed-in user, so only the seventh,
        // added through the screen, exercises the publish flow; together they make the seven cards
        // that position 6 relies on below.
        for (int i = 0; i < 6; i++) TestUsers.post("/trends/add_trend.php", "title=walk " + i + "&topic_id=1&upload_list=[]", true); // cards enough to reach the +
        TopicDetailActivity detail = openTopic(0);
        detail.findViewById(R.id.iv_publish_love_story).performClick();
        AddTrendsActivity1 add = Robolectric.buildActivity(AddTrendsActivity1.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        settle();
        // The picked media is handed back by calling onActivityResult directly with
        // PersonalJobsTest.picked, so no picker screen is ever built.
        add.onActivityResult(UserConstants.ACTIVITY_RESULT_TRENDSPHO, Activity.RESULT_OK, picked(add));
        settle();
        ((EditText) add.findViewById(R.id.et_title)).setText("a good mood today");
        add.findViewById(R.id.tv_right).performClick();
        settle();
        // Refreshing reloads from the server, and the new trend is expected at row 0, the top of
        // the list.
        detail.onRefresh();
        settle();
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        assertEquals("a good mood today", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // The like is sent first, so the dislike that follows must be refused by the toast check;
        // the refresh after it proves the server stored 1 like and 0 dislikes.
        rows.getChildAt(0).findViewById(R.id.ll_good).performClick();
        settle();
        rows.getChildAt(0).findViewById(R.id.ll_bad).performClick(); // a liked trend is not disliked too
        assertEquals(detail.getString(R.string.goo_bad_tip), ShadowToast.getTextOfLatestToast());
        detail.onRefresh();
        settle();
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_good)).getText().toString());
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_good).isSelected());
        assertEquals("0", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bad)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.ll_message).performClick();
        TopicCommentActivity comments = Robolectric.buildActivity(TopicCommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        settle();
        assertFalse(((SwipeRefreshLayout) comments.findViewById(R.id.refresh)).isRefreshing()); // the spinner stops once the comments load
        // A whitespace-only comment must leave the count at 0, so blank text is never sent as a
        // comment.
        send(comments, "  ");
        assertEquals("全部评论（0）", ((TextView) comments.findViewById(R.id.tv_title)).getText().toString());
        send(comments, "so do I");
        assertEquals("全部评论（1）", ((TextView) comments.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shows(comments.findViewById(R.id.recyclerview), "so do I") && shows(comments.findViewById(R.id.recyclerview), "刚刚")); // its time in words
        View row = ((RecyclerView) comments.findViewById(R.id.recyclerview)).getChildAt(0);
        // Layout bounds are compared directly: the sex box's bottom must not fall below the
        // comment text's top.
        assertTrue(row.findViewById(R.id.v_sex_bg).getBottom() <= row.findViewById(R.id.tv_comment).getTop()); // the sex box stays beside the name
        ((AppBarLayout) detail.findViewById(R.id.app_bar_layout)).setExpanded(false, false); // scrolled to the list's end: the head gone, the last card up
        // findViewHolderForAdapterPosition returns null for positions with no bound view, so the
        // list must actually be scrolled to the end before card 6 can be reached.
        for (int k = 0; k < 2; k++) { // to the end, and again once the load-more there has answered
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle();
        }
        TestUsers.tap(rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ll_share)); // the last (7th) card's 分享, clear of the +
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPkTopicTakesCommentsAndOneVoteAUser() throws Exception {
        signIn(register("Lou", "1"));
        // Row 1 of the topic list is the vote topic, as the blue-side count asserted next shows.
        TopicDetailActivity detail = openTopic(1);
        assertTrue(shows(detail.findViewById(R.id.recycler_view), "蓝方观点0人")); // its vote shows before any comment
        TestUsers.tap(detail.findViewById(R.id.fragment_trends_refresh)); // the list, still empty, takes a touch
        send(detail, "yes, if both try");
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        assertTrue(shows(rows, "yes, if both try") && shows(rows, "刚刚") && shows(rows, "(刚刚)")); // the comment's and the topic's times in words
        assertTrue(shows(rows, "蓝方观点0人"));
        // Tapping the left unchecked image counts toward the blue side, which moves its count from
        // 0 to 1.
        TestUsers.tap(rows.findViewById(R.id.iv_bg_left_uncheck)); // under its word, 能
        settle();
        assertTrue(shows(rows, "蓝方观点1人"));
        // A freshly built screen reads the vote from the server, so the participant count and the
        // disabled buttons prove it was stored, not just drawn.
        TopicDetailActivity again = openTopic(1);
        RecyclerView rows2 = again.findViewById(R.id.recycler_view);
        assertTrue(shows(rows2, "1人参与了此话题"));
        assertFalse(rows2.findViewById(R.id.iv_bg_left_uncheck).isEnabled());
        assertFalse(rows2.findViewById(R.id.iv_bg_right_uncheck).isEnabled());
    }
}
