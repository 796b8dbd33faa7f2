/*
 * Robolectric tests for the second page's screens, run with a StubServer. They cover the page's
 * two video lists and its tiles, the PPT list and its detail download, and the loader's error
 * path. Tile clicks are checked through the intents Robolectric records, read with
 * getNextStartedActivity, which consumes each one. Work done on background threads is awaited with
 * TestUtil.waitFor.
 */
package com.example.module_lzq_jiepaotwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_jiepaotwo.activity.Activity_PPTall;
import com.example.module_lzq_jiepaotwo.activity.Activity_jiepaotwo;
import com.example.module_lzq_jiepaotwo.activity.Activity_pptxq;
import com.example.module_lzq_jiepaotwo.utils.AdvancedPptLoader;
import com.sellemex.threedbody.TestUtil;
import com.torvato.module_video.BilibiliVideoList1Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PageTwoTest {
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
     * Finds a TextView inside a list row or a decor view and returns its text.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void pageTwoListsFiveAndFiveVideosAndItsTilesStartTheirScreens() {
        Activity_jiepaotwo activity = Robolectric.buildActivity(Activity_jiepaotwo.class).setup().get();
        // Runs what onCreate posted to the main looper before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView yundong = activity.findViewById(R.id.rlcv_jiepaotwo_yundong);
        RecyclerView jirou = activity.findViewById(R.id.rlcv_jiepaotwo_shenglixue);
        // Each list holds five items, and the title of the second list's second row is checked as
        // shown.
        assertEquals(5, yundong.getAdapter().getItemCount());
        assertEquals(5, jirou.getAdapter().getItemCount());
        assertEquals("全身肌肉解剖及拉伸", text(jirou.getChildAt(1), R.id.tv_itemyundongstitle));

        ShadowActivity shadow = shadowOf(activity);
        // Clicking that row opens the video list activity with that video's bVid extra.
        jirou.getChildAt(1).performClick();
        Intent video = shadow.getNextStartedActivity();
        assertEquals(BilibiliVideoList1Activity.class.getName(), video.getComponent().getClassName());
        assertEquals("BV1Hi4y1N7Kr", video.getStringExtra("bVid"));
        // The other list's first row and the tiles below each start their own target;
        // Activity_jiepaosand is compared by class name.
        yundong.getChildAt(0).performClick();
        assertEquals("BV1C44y1n7Ua", shadow.getNextStartedActivity().getStringExtra("bVid"));
        activity.findViewById(R.id.iv_jiepaotwo_kouqiang).performClick();
        assertEquals("BV1PK4y1g7SM", shadow.getNextStartedActivity().getStringExtra("bVid"));
        activity.findViewById(R.id.iv_jiepaotwo_moxing).performClick();
        assertEquals("com.example.module_lzq_jiepaotwo.activity.Activity_jiepaosand",
                shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_jiepaotwo_jiaoan).performClick();
        assertEquals(Activity_PPTall.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pptListShowsTheServedEntriesAndAnEntryIsDownloadedAndOpened() throws Exception {
        Activity_PPTall list = Robolectric.buildActivity(Activity_PPTall.class).setup().get();
        RecyclerView ppts = list.findViewById(R.id.rlcv_ppts);
        // The entries come from the server on a background thread, so the test waits until three
        // rows are laid out.
        TestUtil.waitFor(() -> ppts.getChildCount() == 3);
        assertEquals("针灸学", text(ppts.getChildAt(2), R.id.tv_itemzixuntitle));
        ppts.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_pptxq.class.getName(), detail.getComponent().getClassName());

        // Building the detail screen from the recorded intent gives it the extras the list put
        // there.
        Activity_pptxq pptxq = Robolectric.buildActivity(Activity_pptxq.class, detail).setup().get();
        assertEquals("中医基础理论", text(pptxq.getWindow().getDecorView(), R.id.tv_pptxqname));
        // peek leaves the intent in place, so the get below still returns it; the download has
        // finished by the time the viewer starts.
        TestUtil.waitFor(() -> shadowOf(pptxq).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(pptxq).getNextStartedActivity();
        // The file is opened with ACTION_VIEW; the URI's last segment is the entry's name plus
        // ".pptx", and a MIME type is set.
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("中医基础理论.pptx", viewer.getData().getLastPathSegment());
        assertNotNull(viewer.getType());
        // Progress ends at 100%, and the detail screen finishes after handing off the file.
        assertEquals("正在下载 100%", text(pptxq.getWindow().getDecorView(), R.id.tv_pptxqnumbers));
        assertTrue(pptxq.isFinishing());
    }

    @Test
    public void aFailedDownloadCallsOnError() throws Exception {
        // A one-element array, so the anonymous listener can write a result that the test thread
        // then reads.
        String[] error = new String[1];
        // The expected error text carries the 404 status for this missing file.
        AdvancedPptLoader.loadPpt(RuntimeEnvironment.getApplication(), "https://static.example/app-static/none.pptx",
                new AdvancedPptLoader.PptLoaderListener() {
                    public void onProgress(int percent) {
                    }

                    public void onDownloadComplete(File file) {
                        // A success writes a marker that fails the contains check below.
                        error[0] = "complete";
                    }

                    public void onOpenStart() {
                    }

                    public void onError(String e) {
                        error[0] = e;
                    }
                }, null);
        TestUtil.waitFor(() -> error[0] != null);
        assertTrue(error[0].contains("404"));
    }
}
