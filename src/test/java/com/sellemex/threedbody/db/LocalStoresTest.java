/*
 * Checks the app's three local stores under Robolectric: the account table behind DbHelper, the
 * question bank that ExamDbHelper reads from a data.db copied out of the assets, and the
 * question-id lists kept by PrefUtil. setUp clears the cached static instances of the helpers and
 * of both preference singletons. Each test therefore builds its stores anew and cannot pick up an
 * object cached by an earlier test.
 */
package com.sellemex.threedbody.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.common.android.utils.storage.PrefHelper;
import com.common.android.utils.util.FileUtil;
import com.sellemex.threedbody.TestUtil;
import com.sellemex.threedbody.db.entity.QuesInfo;
import com.sellemex.threedbody.mine.entity.AccountInfo;
import com.sellemex.threedbody.util.PrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {

    @Before
    public void setUp() {
        // Clearing through TestUtil.clearStatic makes the next getInstance call construct a new
        // helper, so each store is opened fresh for every test.
        TestUtil.clearStatic(DbHelper.class, "instance");
        TestUtil.clearStatic(ExamDbHelper.class, "instance");
        TestUtil.clearStatic(PrefUtil.class, "instance");
        TestUtil.clearStatic(PrefHelper.class, "sDefault");
    }

    @Test
    public void accountsAreSavedUpdatedAndFoundByNameAndEmail() {
        DbHelper db = DbHelper.getInstance();
        AccountInfo info = new AccountInfo();
        info.setUserName("anna");
        info.setEmail("anna@example.org");
        // saveAccount and updateAccount report success as a boolean, so a failed write shows up
        // here rather than as an exception.
        assertEquals(true, db.saveAccount(info));

        AccountInfo found = db.getAccountByUserName("anna");
        assertEquals("anna@example.org", found.getEmail());
        found.setEmail("anna@example.com");
        assertEquals(true, db.updateAccount(found));

        assertEquals("anna", db.getAccountByEmail("anna@example.com").getUserName());
        // After the update the old email finds nothing, so the update replaced the stored email
        // instead of adding a second record; an unknown name gives null, not an exception.
        assertNull(db.getAccountByEmail("anna@example.org"));
        assertNull(db.getAccountByUserName("nobody"));
    }

    @Test
    public void examQueriesReadTheShippedQuestions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(FileUtil.getDatabasePath(context));
        // The database file has to sit in the database folder before ExamDbHelper.getInstance is
        // first called, so the asset is copied before the helper is built.
        dir.mkdirs();
        try (InputStream in = context.getAssets().open("data.db");
             FileOutputStream out = new FileOutputStream(new File(dir, "data.db"))) {
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; only the n bytes
            // actually read are written, so the last partial buffer is not padded.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        ExamDbHelper db = ExamDbHelper.getInstance();

        List<QuesInfo> single = db.getAllSelQuesInfo();
        // The shipped bank holds 7 single-choice questions (mtype 1) whose mids run 1 to 7 in
        // order, and 5 multiple-choice ones (mtype 2); 7 + 5 gives the 12 that getAllQuesInfo
        // returns.
        assertEquals(7, single.size());
        for (int i = 0; i < single.size(); i++) {
            assertEquals(1, single.get(i).getMtype());
            assertEquals(i + 1, single.get(i).getMid());
        }
        List<QuesInfo> multiple = db.getAllCheckQuesInfo();
        assertEquals(5, multiple.size());
        assertEquals(2, multiple.get(0).getMtype());
        assertNotNull(multiple.get(0).getAnalysis());
        assertEquals(12, db.getAllQuesInfo().size());
    }

    @Test
    public void questionIdListsSurviveASaveAndDropWhatDoesNotParse() {
        PrefUtil pref = PrefUtil.getInstance();
        // A null id is dropped on the way back, so [3, null, 17] reads back as [3, 17]; saving a
        // null list reads back as an empty list, not null.
        pref.saveErrQuesList(Arrays.asList(3, null, 17));
        pref.saveStarQuesList(Arrays.asList(5, 8));
        assertEquals(Arrays.asList(3, 17), pref.getErrQuesList());
        assertEquals(Arrays.asList(5, 8), pref.getStarQuesList());
        pref.saveStarQuesList(null);
        assertEquals(0, pref.getStarQuesList().size());
    }
}
