/*
 * Covers MainActivity as the entry screen: it shows the home fragment with the home tab selected
 * and copies data.db from the assets into the database folder only when no copy exists. A copy
 * whose asset read fails must leave no file. Tab and tile clicks are checked by the intent each
 * one starts, and the four exam tiles also by the bank ExamManager then holds. The book,
 * prescription and popular-science screens are checked by their title and entry count.
 */
package com.sellemex.threedbody.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.android.utils.storage.PrefHelper;
import com.common.android.utils.util.FileUtil;
import com.example.module_lzq_jiepaohome.actiivty.Activity_jingxuanmore;
import com.example.module_lzq_jiepaohome.actiivty.Activity_yaofangmore;
import com.example.module_lzq_jiepaohome.fragment.AnatomyHomePageFragment;
import com.example.module_lzq_jiepaotwo.activity.Activity_jiepaosand;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.TestUtil;
import com.sellemex.threedbody.book.BookActivity;
import com.sellemex.threedbody.db.ExamDbHelper;
import com.sellemex.threedbody.exam.ExamActivity;
import com.sellemex.threedbody.exam.ExamManager;
import com.sellemex.threedbody.tupu.TupuActivity;
import com.sellemex.threedbody.util.PrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // The singletons are cleared so each test loads its banks from the database copied during
        // its own start.
        TestUtil.clearStatic(ExamDbHelper.class, "instance");
        TestUtil.clearStatic(ExamManager.class, "instance");
        TestUtil.clearStatic(PrefUtil.class, "instance");
        TestUtil.clearStatic(PrefHelper.class, "sDefault");
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the intent the click tried to start, or null when the click starts nothing, as for
     * the mine tab.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHomeAndCopiesTheDatabaseOnce() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.findViewById(R.id.home).isSelected());
        assertFalse(main.findViewById(R.id.mine).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof AnatomyHomePageFragment);
        File db = new File(FileUtil.getDatabasePath(main), "data.db");
        // A complete copy has the same length as the asset stream reports through available().
        assertEquals(main.getAssets().open("data.db").available(), db.length());

        // The copy is shrunk to one byte and the activity started again; the file stays one byte,
        // so an existing database is never copied over.
        Files.write(db.toPath(), new byte[]{1});
        start(MainActivity.class);
        assertEquals(1, db.length());
    }

    @Test
    @Config(shadows = TestUtil.ShadowFailingAssets.class)
    public void aCopyThatFailsPartwayLeavesNoDatabase() {
        MainActivity main = start(MainActivity.class);
        assertFalse(new File(FileUtil.getDatabasePath(main), "data.db").exists());
    }

    @Test
    public void mineSelectsItselfAndTheBodyTabOpensTheBodyScreen() {
        MainActivity main = start(MainActivity.class);
        // The mine tab switches the selection inside MainActivity and starts no activity.
        assertNull(click(main, R.id.mine));
        assertTrue(main.findViewById(R.id.mine).isSelected());
        assertFalse(main.findViewById(R.id.home).isSelected());
        assertEquals(Activity_jiepaosand.class.getName(),
                click(main, R.id.three_body).getComponent().getClassName());
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        MainActivity main = start(MainActivity.class);
        // Each row holds a tile id, the fun type it must start, and that bank's size.
        int[][] banks = {{R.id.ll_jiepaohome_lianxi, 1, 12}, {R.id.ll_jiepaohome_moni, 2, 12},
                {R.id.ll_jiepaohome_jichu, 3, 7}, {R.id.ll_jiepaohome_jinjie, 4, 5}};
        for (int[] bank : banks) {
            assertEquals(ExamActivity.class.getName(), click(main, bank[0]).getComponent().getClassName());
            assertEquals(bank[1], ExamManager.getInstance().getFunType());
            assertEquals(bank[2], ExamManager.getInstance().getQuesInfoList().size());
        }
        // The muscle and meridian tiles differ only in the "type" extra, 0 and 1; the -1 default
        // would expose a missing extra.
        assertEquals(0, click(main, R.id.iv_jiepaohome_jirou).getIntExtra("type", -1));
        assertEquals(1, click(main, R.id.iv_jiepaohome_jinluo).getIntExtra("type", -1));
        Object[][] tiles = {{R.id.iv_jiepaohome_tuijian, BookActivity.class}, {R.id.iv_jiepaohome_tupu, TupuActivity.class},
                {R.id.iv_jiepaohome_yaofang, Activity_yaofangmore.class}, {R.id.iv_jiepaohome_kepu, Activity_jingxuanmore.class}};
        for (Object[] tile : tiles) {
            assertEquals(((Class<?>) tile[1]).getName(), click(main, (int) tile[0]).getComponent().getClassName());
        }
    }

    @Test
    public void booksPrescriptionsAndScienceListTheirEntries() {
        // The book list holds five entries; the prescription and science screens share one layout
        // and differ by title.
        assertEquals(5, ((RecyclerView) start(BookActivity.class).findViewById(R.id.book_list)).getAdapter().getItemCount());
        Activity prescriptions = start(Activity_yaofangmore.class);
        Activity science = start(Activity_jingxuanmore.class);
        assertEquals("Prescriptions", ((TextView) prescriptions.findViewById(R.id.tv_more_title)).getText().toString());
        assertEquals("Popular science", ((TextView) science.findViewById(R.id.tv_more_title)).getText().toString());
        assertEquals(5, ((RecyclerView) science.findViewById(R.id.rlcv_more)).getAdapter().getItemCount());
        science.findViewById(R.id.iv_more_back).performClick();
        // The back arrow finishes the screen.
        assertTrue(science.isFinishing());
    }
}
