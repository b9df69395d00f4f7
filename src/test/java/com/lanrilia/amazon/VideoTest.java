/*
 * Drives VideoActivity from entries on the main screen and from the history list, reading the
 * player's state from the text its view shows and saved plays from the HistoryBean DAO of
 * MyApplication's DaoSession. Tapping an episode finishes the current VideoActivity and opens a
 * new one, and each play adds a history row. After switches(true, false), an episode past the
 * first opens LoginActivity while the first still plays; an entry opened from history hides the
 * episode list.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.amazon.bean.HistoryBean;
import com.lanrilia.amazon.global.MyApplication;
import com.lanrilia.amazon.ui.main.activity.HistoryActivity;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.VideoActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;

import java.util.List;

/** The video player with its episodes, and the viewing history. */
public class VideoTest extends AppTest {

    private StandardGSYVideoPlayer player() {
        return (StandardGSYVideoPlayer) current(VideoActivity.class).findViewById(R.id.detial_player);
    }

    /** The player stand-in shows that it plays this file of the server. */
    private void assertPlays(String file) {
        // Expects a line made of the play marker, a newline, then server.baseUrl() followed by
        // files/ and the file name.
        assertTrue(host.texts().contains("▶ 播放中\n" + server.baseUrl() + "files/" + file));
    }

    private TextView episode(int position) {
        return (TextView) item("rv_video_diversity", position).findViewById(R.id.tv_video_diversity);
    }

    private List<HistoryBean> history() {
        // The assertions below rely on the rows coming back in the order the plays happened.
        return ((MyApplication) host.app).getDaoSession().getHistoryBeanDao().loadAll();
    }

    @Test
    public void playsTheEntryListsEpisodesAndSavesEachPlay() {
        main();
        // zhsz3 opens lesson 3, so position 2 of the five episodes is coloured #A2534A and the
        // others #666666.
        host.tap("zhsz3");
        VideoActivity first = current(VideoActivity.class);
        assertPlays("zhsz3.mp4");
        assertEquals("亚马逊开店流程 第3课", ((TextView) host.find("video_title")).getText().toString());
        assertEquals("5605", ((TextView) host.find("video_playcount")).getText().toString());
        assertEquals(5, ((RecyclerView) host.find("rv_video_diversity")).getAdapter().getItemCount());
        assertEquals(Color.parseColor("#A2534A"), episode(2).getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), episode(0).getCurrentTextColor());

        // Episode 4 (position 3) finishes this activity, whose player then shows ■ 未播放, and plays
        // zhsz4.mp4 in a new one; both plays are saved, giving two rows.
        tapItem("rv_video_diversity", 3, "tv_video_diversity");

        assertTrue(first.isFinishing());
        assertTrue(((TextView) ((ViewGroup) first.findViewById(R.id.detial_player)).getChildAt(0)).getText().toString().startsWith("■ 未播放"));
        assertPlays("zhsz4.mp4");
        List<HistoryBean> saved = history();
        assertEquals(2, saved.size());
        assertEquals("亚马逊开店流程 第3课", saved.get(0).getMaterialName());
        assertEquals("亚马逊开店流程 第4课", saved.get(1).getMaterialName());
    }

    @Test
    public void episodesAfterTheFirstAreGatedAndTheFirstIsFree() {
        switches(true, false);
        main();
        host.tap("textView7");
        // Position 1 opens LoginActivity with next set to main; after closing it, position 0 still
        // opens VideoActivity with position 0 in its intent.
        tapItem("rv_video_diversity", 1, "tv_video_diversity");
        assertEquals("main", current(LoginActivity.class).getIntent().getStringExtra("next"));
        host.current().finish();
        host.settle();
        tapItem("rv_video_diversity", 0, "tv_video_diversity");
        assertEquals(0, intent().getIntExtra("position", -1));
        current(VideoActivity.class);
    }

    @Test
    public void backLeavesFullScreenFirst() {
        main();
        host.tap("textView7");
        VideoActivity video = current(VideoActivity.class);
        // The first back only leaves full screen; the second finishes the activity.
        player().getFullscreenButton().performClick();
        assertTrue(player().isIfCurrentIsFullscreen());

        video.onBackPressed();
        assertFalse(video.isFinishing());
        assertFalse(player().isIfCurrentIsFullscreen());
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    @Test
    public void historyListsSavedPlaysAndATapPlaysThatEntry() {
        main();
        // Two entries are played and closed, and history item 0 then plays cpwys4, the later one,
        // so the list shows the newest play first.
        host.tap("zhsz2");
        host.current().finish();
        host.settle();
        host.tap("cpwys4");
        host.current().finish();
        host.settle();
        host.tap("rl_main_menu_four");
        host.tap("history");
        current(HistoryActivity.class);
        RecyclerView list = (RecyclerView) host.find("history_recycler");
        assertEquals(2, list.getAdapter().getItemCount());

        tapItem("history_recycler", 0, "video");

        assertTrue(intent().hasExtra("history"));
        assertPlays("cpwys4.mp4");
        assertEquals("亚马逊产品运营 第4课", ((TextView) host.find("video_title")).getText().toString());
        // Opened from history, the activity gets the history extra and hides the episode list.
        assertEquals(View.GONE, current(VideoActivity.class).findViewById(R.id.rv_video_diversity).getVisibility());
    }
}
