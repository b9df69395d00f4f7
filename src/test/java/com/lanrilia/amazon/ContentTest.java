/*
 * Drives the app through the host in AppTest, tapping the home, class and find tabs, the intro and
 * the UI guide, and checks the titles and counts shown and which screen each tap opens. A tap can
 * open VideoActivity with a "video" list, LoginActivity with a "next" extra, the member centre, or
 * nothing. The gates depend on the pay switch and on the session that loggedIn stores. The server
 * is the static AppHost.server shared by every test, so a test that edits its "scenes" data puts
 * the original back in a finally block; otherwise later tests would see the cut-down lists.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.ui.main.activity.AmazonIntroActivity;
import com.lanrilia.amazon.ui.main.activity.AmazonUiGuideActivity;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.MainActivity;
import com.lanrilia.amazon.ui.main.activity.MemberCenterActivity;
import com.lanrilia.amazon.ui.main.activity.VideoActivity;
import com.lanrilia.amazon.ui.main.activity.WebViewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The home, class and find tabs, the Amazon intro and the UI guide; and the member gates. */
public class ContentTest extends AppTest {

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * Reads the "video" extra of the activity on top as a BaseBean and keeps the material names in
     * list order, so it only works while a screen opened with that extra is current.
     */
    private List<String> videoNames() {
        List<String> names = new ArrayList<>();
        for (JsonAllBean b : ((BaseBean) intent().getSerializableExtra("video")).getData()) names.add(b.getMaterialName());
        return names;
    }

    /**
     * Finishes the activity on top and settles, so the screen below becomes current again; the
     * tests use this in place of the back key.
     */
    private void back() {
        host.current().finish();
        host.settle();
    }

    @Test
    public void homeShowsBothRowsSortedPlaysTileOneFreeAndGatesTheRest() {
        // With the pay switch on and no session, only some tiles play freely and the rest send the
        // user to a login.
        switches(true, false);
        main();
        // Tile i of each row must read lesson i, which checks that the rows are put in lesson
        // order.
        for (int i = 1; i <= 5; i++) {
            assertEquals("亚马逊开店流程 第" + i + "课", text("tv_zhsz" + i));
            assertEquals("亚马逊产品运营 第" + i + "课", text("tv_cpwys" + i));
        }
        assertEquals("2771观看", text("tv_zhsz_count1"));

        // textView7 is the free tile: it opens lesson 1 in VideoActivity, while zhsz3 goes to the
        // login with next "main".
        host.tap("textView7");
        assertEquals("亚马逊开店流程 第1课", ((TextView) current(VideoActivity.class).findViewById(R.id.video_title)).getText());
        back();
        host.tap("zhsz3");
        current(LoginActivity.class);
        assertEquals("main", intent().getStringExtra("next"));
        back();

        // With a member session cpwys5 plays; the fifth tile passes position 4 because the
        // position is zero-based.
        loggedIn(MEMBER, true);
        host.tap("cpwys5");
        assertEquals(4, intent().getIntExtra("position", -1));
        assertEquals("亚马逊产品运营 第5课", ((TextView) current(VideoActivity.class).findViewById(R.id.video_title)).getText());
        back();
        host.tap("amazon_intro");
        current(AmazonIntroActivity.class);
        back();
        host.tap("ui_guide");
        current(AmazonUiGuideActivity.class);
    }

    @Test
    public void homeShowsTheTilesOfShortRowsAndAnEmptyTileOpensNothing() {
        JsonObject scenes = server.data.getAsJsonObject("scenes");
        JsonArray zhsz = scenes.getAsJsonArray("zhsz"), cpwys = scenes.getAsJsonArray("cpwys");
        // Keeps the first three zhsz entries and empties cpwys. Tiles 2 and 3 then read lessons 3
        // and 5 and tile 4 is blank, so the tiles take the sorted entries in turn, not a fixed
        // lesson number.
        JsonArray three = new JsonArray();
        for (int i = 0; i < 3; i++) three.add(zhsz.get(i));
        scenes.add("zhsz", three);
        scenes.add("cpwys", new JsonArray());
        try {
            main();
            assertEquals("亚马逊开店流程 第3课", text("tv_zhsz2"));
            assertEquals("亚马逊开店流程 第5课", text("tv_zhsz3"));
            assertEquals("", text("tv_zhsz4"));
            // Neither the blank zhsz4 nor textView17 in the empty row opens a screen, so
            // MainActivity stays on top.
            host.tap("zhsz4");
            host.tap("textView17");
            current(MainActivity.class);
        } finally {
            scenes.add("zhsz", zhsz);
            scenes.add("cpwys", cpwys);
        }
    }

    @Test
    public void screensWhoseListFailedOpenNothingOnATap() {
        JsonObject scenes = server.data.getAsJsonObject("scenes");
        // remove returns each list so the finally block can restore it; without these lists the
        // three screens load nothing.
        JsonElement ymxjj = scenes.remove("ymxjj"), ymxjmjj = scenes.remove("ymxjmjj"), cpsj = scenes.remove("cpsj");
        try {
            main();
            host.tap("amazon_intro");
            // play, class2 and zhsz each leave their screen current, because there is no list to
            // open.
            host.tap("play");
            current(AmazonIntroActivity.class);
            back();
            host.tap("ui_guide");
            host.tap("class2");
            current(AmazonUiGuideActivity.class);
            back();
            host.tap("rl_main_menu_two");
            host.tap("zhsz");
            current(MainActivity.class);
        } finally {
            scenes.add("ymxjj", ymxjj);
            scenes.add("ymxjmjj", ymxjmjj);
            scenes.add("cpsj", cpsj);
        }
    }

    @Test
    public void classTabShowsTwoGroupsOfSixAndEachOpensItsList() {
        main();
        host.tap("rl_main_menu_two");
        // Tile 6 ends the first group and tile 7 starts the second, so each group holds six tiles.
        assertEquals("亚马逊产品上架 第6课", text("tv_zhsz6"));
        assertEquals("1444观看", text("tv_zhsz_count6"));
        assertEquals("亚马逊选品技巧 第1课", text("tv_zhsz7"));

        // gmjxp opens the second group's list: six videos, starting with lesson 1 of that group.
        host.tap("gmjxp");
        current(VideoActivity.class);
        assertEquals(6, videoNames().size());
        assertEquals("亚马逊选品技巧 第1课", videoNames().get(0));
    }

    @Test
    public void findTabOpensItemZeroFreeAndGatesTheOthers() {
        switches(true, false);
        main();
        host.tap("rl_main_menu_three");
        RecyclerView list = (RecyclerView) host.find("rv_jxwz");
        // The find tab shows its six items in a grid of two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(6, list.getAdapter().getItemCount());

        // Item 0 is free: its url lies under the server's base url, and the WebView loads exactly
        // that url. Item 1 is gated and opens the login with next "main".
        tapItem("rv_jxwz", 0, "ll_find");
        String url = intent().getStringExtra("url");
        assertTrue(url.startsWith(server.baseUrl()));
        assertEquals(url, shadowOf((WebView) current(WebViewActivity.class).findViewById(R.id.webview)).getLastLoadedUrl());
        back();
        tapItem("rv_jxwz", 1, "ll_find");
        current(LoginActivity.class);
        assertEquals("main", intent().getStringExtra("next"));
    }

    @Test
    public void introPlaysClassOneFreeAndGatesClassesTwoToSeven() {
        switches(true, false);
        main();
        host.tap("amazon_intro");
        // Class 1 (play) opens freely with three videos, while class 2 asks for a login with next
        // "member".
        host.tap("play");
        assertEquals(3, videoNames().size());
        back();
        host.tap("class2");
        current(LoginActivity.class);
        assertEquals("member", intent().getStringExtra("next"));
        back();

        // Once a member is logged in, class 6 opens two videos, and the first of them is lesson
        // 10.
        loggedIn(MEMBER, true);
        host.tap("class6");
        assertEquals(2, videoNames().size());
        assertTrue(videoNames().get(0).contains("第10"));
    }

    @Test
    public void uiGuideOpensThreeClassesOfSixSortedBySortNum() {
        main();
        host.tap("ui_guide");
        host.tap("class3");
        List<String> names = videoNames();
        assertEquals(6, names.size());
        // The six names of class 3 run from section 13 to 18: for i = 0 the name ends in 第13节, and
        // for i = 5 it ends in 第18节.
        for (int i = 0; i < 6; i++) assertTrue(names.get(i), names.get(i).endsWith("第" + (13 + i) + "节"));
    }

    @Test
    public void gatesCheckInTheirOwnOrder() {
        // paySwitch off, logged out: home lets it play, find asks for a login, the intro for a member login
        main();
        host.tap("zhsz2");
        current(VideoActivity.class);
        back();
        host.tap("amazon_intro");
        host.tap("class2");
        assertEquals("member", current(LoginActivity.class).getIntent().getStringExtra("next"));
        // The first back closes the login and the second closes the intro, which returns to
        // MainActivity.
        back();
        back();
        host.tap("rl_main_menu_three");
        tapItem("rv_jxwz", 1, "ll_find");
        assertEquals("main", current(LoginActivity.class).getIntent().getStringExtra("next"));
        back();

        // paySwitch on, logged in without membership: home asks for a member login, the intro opens the member centre
        switches(true, false);
        // newAccount makes a random 139 number with no expiry, so the server agrees with the
        // non-member session.
        loggedIn(newAccount(), false);
        // Goes back to the home tab, since the find tab was the last one shown.
        host.tap("rl_main_menu_one");
        host.tap("zhsz2");
        assertEquals("member", current(LoginActivity.class).getIntent().getStringExtra("next"));
        back();
        host.tap("amazon_intro");
        host.tap("class2");
        current(MemberCenterActivity.class);
    }
}
