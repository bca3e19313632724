package com.zallero.findmee.newcall;

import static com.zallero.findmee.newcall.VideoCallTest.customs;
import static com.zallero.findmee.newcall.VideoCallTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.kalaoke.MusicPlayUtil;
import com.zallero.findmee.kalaoke.RecommendMusicActivity;
import com.zallero.findmee.kalaoke.RecommendMusicFragment;
import com.zallero.findmee.kalaoke.WordView;
import com.zallero.findmee.utils.FileUtil;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/** Karaoke in a video call: the caller opens the song list, searches a song at the song service, chooses it, and it plays with its lyrics. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ChatUtil.callTime = 0;
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0)); // the media engine: every song lasts 4.5 s
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
        VideoActivity.isvideo = false;
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The lyric line the lyric view highlights. */
    static String lyric(WordView w) throws Exception {
        List<?> words = (List<?>) field(w, "mWordsList");
        int i = (int) field(w, "mIndex");
        return i < words.size() ? (String) words.get(i) : "";
    }

    /** Moves the clock on in 100 ms steps until the condition holds (at most a minute). */
    static void until(Callable<Boolean> cond) throws Exception {
        for (int i = 0; i < 600 && !cond.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(cond.call());
    }

    /** The data of the custom messages among msgs. */
    static String datas(JSONArray msgs) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < msgs.length(); i++)
            out.append(new String(new Gson().fromJson(msgs.getJSONObject(i).getJSONArray("elems").getJSONObject(0).toString(), TIMCustomElem.class).getData())).append('\n');
        return out.toString();
    }

    /** A karaoke video call placed to the other side (b) the way the chat's karaoke button places it, answered. */
    VideoActivity karaokeCall(String a, Peer b) throws Exception {
        ChatUtil.setCall(app, b.id, "2", 600, true);
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        settle();
        ChatSysBean invite = VideoCallTest.signal(customs(b.poll()), MiChatApplication.VIDEO, MiChatApplication.Call_Come);
        assertTrue(invite.isKaraoke());
        invite.setStatus(MiChatApplication.Call_Answer);
        VideoCallTest.signal(b, a, MiChatApplication.VIDEO, invite);
        VideoCallTest.enterRoom(b, invite.getRoom_id());
        settle();
        return call;
    }

    /** The song list the call's 点歌, tapped by a finger, opens while the call floats. */
    RecommendMusicActivity songList(VideoActivity call) throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        VideoCallTest.click(call.ll_karaoke_search);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RecommendMusicActivity.class.getName(), opened.getComponent().getClassName());
        RecommendMusicActivity songs = Robolectric.buildActivity(RecommendMusicActivity.class, opened).setup().visible().get();
        settle(); // the sheets and the first sheet's songs load
        VideoCallTest.click(songs.findViewById(R.id.iv_search)); // the search entry in the top bar takes a finger
        settle();
        assertEquals(View.VISIBLE, songs.findViewById(R.id.cl_karaoke_search_input).getVisibility());
        return songs;
    }

    @Test
    public void songSearchedChosenAndPlayedWithLyrics() throws Exception {
        String a = VideoCallTest.signInIm(TestUsers.register("singer", "1"));
        Peer b = new Peer(TestUsers.register("listener", "2"));
        VideoActivity call = karaokeCall(a, b);
        assertEquals(View.VISIBLE, call.cl_karaoke_play.getVisibility());
        RecommendMusicActivity songs = songList(call);

        ((EditText) songs.findViewById(R.id.et_search_input)).setText("月");
        settle(); // searched as typed
        assertEquals(2, songs.getSearchAdapter().getData().size());
        VideoCallTest.click(songs.findViewById(R.id.tv_search_commit));
        settle();
        assertEquals(2, songs.getSearchAdapter().getData().size());
        assertEquals("月光小夜曲", songs.getSearchAdapter().getData().get(0).getMusicName());
        assertTrue(TestUsers.post("/hi_five/get_history.php", "page_size=10", true).toString().contains("月"));

        RecyclerView list = songs.findViewById(R.id.recycler_search);
        VideoCallTest.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add)); // the song's 点歌
        settle();
        assertEquals("月光小夜曲——林小雨", call.tv_karaoke_song_name.getText().toString());
        until(() -> MusicPlayUtil.INSTANCE.getPlayStatus() == MusicPlayUtil.PLAY_STATUS_PLAYING); // after the count-down
        assertEquals("暂停", call.tv_karaoke_status.getText().toString());
        until(() -> "我轻轻唱给你听".equals(lyric(call.wordview)));
        VideoCallTest.click(call.tv_karaoke_status); // the play panel's 暂停 and 播放 take a finger
        assertEquals(MusicPlayUtil.PLAY_STATUS_PAUSE, MusicPlayUtil.INSTANCE.getPlayStatus());
        assertEquals("播放", call.tv_karaoke_status.getText().toString());
        VideoCallTest.click(call.tv_karaoke_status);
        assertEquals(MusicPlayUtil.PLAY_STATUS_PLAYING, MusicPlayUtil.INSTANCE.getPlayStatus());
        until(() -> "星星陪我到天明".equals(lyric(call.wordview)));
        String sent = datas(b.poll()); // the chosen song (type 4), then the song and its lyric file (type 0) went to the other side
        assertTrue(sent, sent.contains("\\\"type\\\":\\\"4\\\"") && sent.contains("\\\"type\\\":\\\"0\\\"") && sent.contains("lrc"));
        until(() -> MusicPlayUtil.INSTANCE.getPlayStatus() == MusicPlayUtil.PLAY_STATUS_NOT_START); // the song ends
        assertTrue(TestUsers.post("/hi_five/get_history_song.php", "", true).toString().contains("月光小夜曲")); // among the songs sung lately
        VideoCallTest.click(call.videoBtn6); // the call's 挂断, below the karaoke panel, takes a finger
        settle();
        assertTrue(call.isFinishing());
    }

    /** A song whose lyric file cannot be had (its place on the phone is taken) is played without lyrics, to its end. */
    @Test
    public void songPlaysWithoutLyricsWhenItsLyricFails() throws Exception {
        VideoActivity call = karaokeCall(VideoCallTest.signInIm(TestUsers.register("singer", "1")), new Peer(TestUsers.register("listener", "2")));
        new File(FileUtil.MUSIC_PATH + "303").mkdirs(); // a folder where the lyric file goes: its download fails
        RecommendMusicActivity songs = songList(call);
        ((EditText) songs.findViewById(R.id.et_search_input)).setText("晴天");
        settle(); // searched as typed
        VideoCallTest.click(songs.findViewById(R.id.tv_search_commit));
        settle();
        assertEquals(1, songs.getSearchAdapter().getData().size());
        RecyclerView list = songs.findViewById(R.id.recycler_search);
        VideoCallTest.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add));
        settle();
        assertEquals("晴天的约定——苏可", call.tv_karaoke_song_name.getText().toString());
        until(() -> "暂无歌词".equals(lyric(call.wordview)));
        until(() -> MusicPlayUtil.INSTANCE.getPlayStatus() == MusicPlayUtil.PLAY_STATUS_NOT_START); // played to its end
        call.endCall();
        settle();
    }

    /** The listener's side: the singer's song comes with a lyric file that cannot be had; its play panel shows without lyrics. */
    @Test
    public void listenerSeesTheSongWithoutLyricsWhenItsLyricFails() throws Exception {
        String a = VideoCallTest.signInIm(TestUsers.register("listener", "2"));
        Peer b = new Peer(TestUsers.register("singer", "1"));
        ChatSysBean invite = VideoCallTest.invite(b, a, "2");
        invite.setKaraoke(true);
        VideoCallTest.signal(b, a, MiChatApplication.VIDEO, invite);
        settle();
        VideoActivity call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        VideoCallTest.idleFor(200);
        VideoCallTest.click(call.videoBtn6); // 接听
        VideoCallTest.enterRoom(b, invite.getRoom_id());
        settle();
        new File(FileUtil.MUSIC_PATH + "303").mkdirs(); // a folder where the lyric file goes: its download fails
        String lrc = TestUsers.post("/hi_five/music_detail.php", "music_id=303", true).getJSONObject("data").getJSONObject("musicInfo").getString("dynamicLyricUrl");
        for (String type : new String[]{"4", "0"}) { // the song queued, then started, as the singer's MusicPlayUtil sends them
            TIMCustomElem e = new TIMCustomElem();
            e.setData(new JSONObject().put("UserAction", 833).put("ActionParam", new JSONObject().put("type", type).put("musicId", "303")
                    .put("musicName", "晴天的约定").put("singerName", "苏可").put("wordPath", lrc).toString()).toString().getBytes("UTF-8"));
            b.send(a, e);
            settle();
        }
        until(() -> "暂无歌词".equals(lyric(call.wordview)));
        assertEquals(View.VISIBLE, call.cl_karaoke_play_operate.getVisibility());
        call.endCall();
        settle();
    }

    @Test
    public void searchRules() throws Exception {
        VideoActivity call = karaokeCall(VideoCallTest.signInIm(TestUsers.register("singer", "1")), new Peer(TestUsers.register("listener", "2")));
        RecommendMusicActivity songs = songList(call);
        VideoCallTest.click(songs.findViewById(R.id.tv_search_commit)); // nothing typed: not searched
        assertEquals("搜索失败，请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) songs.findViewById(R.id.et_search_input)).setText("海");
        VideoCallTest.click(songs.findViewById(R.id.tv_search_commit));
        settle();
        assertEquals("很抱歉，暂未搜索到结果", ShadowToast.getTextOfLatestToast()); // no song of that word
        call.endCall();
        settle();
    }

    /** The song list, made again from its saved state as on a turn of the screen: each of its tabs still has its list. */
    @Test
    public void songListMadeAgainKeepsItsTabs() throws Exception {
        VideoActivity call = karaokeCall(VideoCallTest.signInIm(TestUsers.register("singer", "1")), new Peer(TestUsers.register("listener", "2")));
        ShadowSettings.setCanDrawOverlays(true);
        VideoCallTest.click(call.ll_karaoke_search);
        Intent opened = shadowOf(app).getNextStartedActivity();
        ActivityController<RecommendMusicActivity> songs = Robolectric.buildActivity(RecommendMusicActivity.class, opened).setup().visible();
        settle();
        Bundle state = new Bundle();
        songs.saveInstanceState(state).pause().stop().destroy();
        RecommendMusicActivity again = Robolectric.buildActivity(RecommendMusicActivity.class, opened).setup(state).visible().get();
        settle();
        int tabs = 0;
        for (androidx.fragment.app.Fragment f : again.getSupportFragmentManager().getFragments())
            if (f instanceof RecommendMusicFragment) {
                tabs++;
                assertNotNull(((RecommendMusicFragment) f).mRecyclerView.getAdapter());
            }
        assertTrue(tabs >= 2); // the wait list and the songs sung lately
        call.endCall();
        settle();
    }
}
