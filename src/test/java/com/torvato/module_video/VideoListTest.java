/*
 * Robolectric tests of BilibiliVideoList1Activity against a StubServer that is started and stopped
 * around each test. Each test opens the activity for one bVid and polls the main looper until the
 * list holds the awaited rows. It then checks those rows and, for a known id, the URL the player
 * loads when a row is tapped.
 */
package com.torvato.module_video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs the activity through setup with the bVid extra and returns its list, which may still be
     * empty at that point.
     */
    private static RecyclerView open(String bVid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BilibiliVideoList1Activity.class);
        return Robolectric.buildActivity(BilibiliVideoList1Activity.class, intent.putExtra("bVid", bVid))
                .setup().get().findViewById(R.id.video_list);
    }

    /**
     * Each round sleeps 50 ms and then runs the queued main-looper tasks, stopping early once the
     * list has count children, so 100 rounds wait about 5 s at most. It never fails by itself; the
     * assertions after it do.
     */
    private static void idleFor(int rounds, RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < rounds && list.getChildCount() != count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theServedPartsAreListedAndATappedPartPlays() throws Exception {
        RecyclerView list = open("BV1DT4y1j73J");
        idleFor(100, list, 3);
        assertEquals(3, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Joints of the trunk", ((TextView) second.findViewById(R.id.video_title)).getText().toString());
        assertEquals("7:38", ((TextView) second.findViewById(R.id.video_time)).getText().toString());
        assertEquals(R.mipmap.img_02,
                shadowOf(((ImageView) second.findViewById(R.id.video_pic)).getDrawable()).getCreatedFromResId());
        second.performClick();
        WebView player = list.getRootView().findViewById(R.id.player);
        assertEquals("https://player.bilibili.com/player.html?bvid=BV1DT4y1j73J&page=2",
                shadowOf(player).getLastLoadedUrl());
    }

    @Test
    public void anUnknownVideoShowsNoParts() throws Exception {
        RecyclerView list = open("BV0000000000");
        // No row is expected here; waiting for 1 only gives the answer up to about 1 s (20 × 50
        // ms) to arrive before the adapter count is checked.
        idleFor(20, list, 1);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
