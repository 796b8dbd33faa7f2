/*
 * Walks the exam flow through ExamManager, the activities and the stored id lists: answering a
 * bank and handing it in through the answer card, reviewing only wrong answers, finding a starred
 * question after a simulated restart, deleting errors, loading banks by type, and scoring. setUp
 * clears the cached singletons and copies data.db from the assets into the database folder before
 * ExamDbHelper is rebuilt. Each test starts a bank with startExam and then opens activities from
 * plain or captured intents. The main looper is idled after each step so pages and dialogs are
 * laid out before they are read.
 */
package com.sellemex.threedbody.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.android.utils.storage.PrefHelper;
import com.common.android.utils.util.FileUtil;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.TestUtil;
import com.sellemex.threedbody.db.ExamDbHelper;
import com.sellemex.threedbody.db.entity.QuesInfo;
import com.sellemex.threedbody.util.PrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Option view ids in letter order, so an answer letter's index in "ABCD" picks its view:
     * answer "C" gives index 2, which is R.id.option_c.
     */
    private static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};

    @Before
    public void setUp() throws Exception {
        // restart clears only ExamManager and the preference singletons; ExamDbHelper is cleared
        // separately here because the database file is rewritten just below.
        restart();
        TestUtil.clearStatic(ExamDbHelper.class, "instance");
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(FileUtil.getDatabasePath(app));
        dir.mkdirs();
        try (InputStream in = app.getAssets().open("data.db")) {
            // REPLACE_EXISTING lets the copy overwrite the file an earlier test left behind
            // instead of failing.
            Files.copy(in, new File(dir, "data.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** As after a restart: the manager and the stores are made anew from what was saved. */
    private static void restart() {
        // With these statics cleared, the next getInstance call rebuilds from what was stored in
        // preferences, which is how the starred test checks that a star persists.
        TestUtil.clearStatic(ExamManager.class, "instance");
        TestUtil.clearStatic(PrefUtil.class, "instance");
        TestUtil.clearStatic(PrefHelper.class, "sDefault");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Takes the intent the activity tried to start, checks its target class, then builds and idles
     * that activity from it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.ques_container);
    }

    private static View page(Activity activity, int pos) {
        idle();
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so
        // callers idle first and scroll to positions that are off screen.
        return list(activity).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void answeredBankHandedInThroughTheCardReachesTheReport() {
        ExamManager.getInstance().startExam(1);
        List<QuesInfo> ques = ExamManager.getInstance().getQuesInfoList();
        ExamActivity exam = open(ExamActivity.class, new Intent());
        // single choice: the first wrong (answer B), the next six right; a tap pages on
        click(page(exam, 0), R.id.option_a);
        for (int i = 1; i < 7; i++) {
            // Six right single-choice answers here, plus the multiple-choice ABD below, make 7
            // right out of 12.
            click(page(exam, i), OPTIONS["ABCD".indexOf(ques.get(i).getAnswer())]);
        }
        // multiple choice (ABD): C ticked and unticked, then A, B, D confirmed; the rest unanswered
        for (int id : new int[]{R.id.option_c, R.id.option_c, R.id.option_a, R.id.option_b, R.id.option_d, R.id.ques_confirm}) {
            click(page(exam, 7), id);
        }
        assertEquals("ABD", ques.get(7).getSelAnswer());
        click(exam.getWindow().getDecorView(), R.id.submit_exam);
        DtCardActivity card = next(exam, DtCardActivity.class);
        click(card.getWindow().getDecorView(), R.id.sub_exam_look_answer);
        // Looking at the answers from the card asks for confirmation in a dialog; confirming
        // finishes the card and starts the report.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_confirm);
        assertTrue(card.isFinishing());
        ExamReportActivity report = next(card, ExamReportActivity.class);
        View root = report.getWindow().getDecorView();
        assertEquals("Report: Practice bank", text(root, R.id.exam_report_title));
        assertEquals("7", text(root, R.id.right_ques_num));
        // 7 right of 12 is 58.3 percent, shown as 58%.
        assertEquals("12 questions, 7 right, right rate 58%", text(root, R.id.exam_situation_desc));
    }

    @Test
    public void wrongOnlyAnalysisShowsJustTheWrongQuestionsAndNoSubmit() {
        ExamManager manager = ExamManager.getInstance();
        // Bank 3 holds the 7 single-choice questions; question 1 is answered A against B and
        // question 4 is left empty, so two questions are wrong.
        manager.startExam(3);
        List<QuesInfo> ques = manager.getQuesInfoList();
        for (QuesInfo info : ques) {
            info.setSelAnswer(info.getAnswer());
        }
        ques.get(0).setSelAnswer("A");
        ques.get(3).setSelAnswer(null);
        manager.onSubmitExam();
        ExamReportActivity report = open(ExamReportActivity.class, new Intent());
        click(report.getWindow().getDecorView(), R.id.error_ques_analysis);
        ExamActivity analysis = next(report, ExamActivity.class);
        assertEquals(View.GONE, analysis.findViewById(R.id.submit_exam).getVisibility());
        // In analysis mode the submit button is gone and only the two wrong questions are paged.
        assertEquals(2, list(analysis).getAdapter().getItemCount());
        View first = page(analysis, 0);
        assertEquals(ques.get(0).getQuestion(), text(first, R.id.ques_question));
        assertEquals("Your answer: A", text(first, R.id.sel_answer));
        assertEquals("Right answer: B", text(first, R.id.right_answer));
        assertEquals(ques.get(0).getAnalysis(), text(first, R.id.ques_analysis));
        list(analysis).scrollToPosition(1);
        // A null selection is shown as "not answered".
        assertEquals("Your answer: not answered", text(page(analysis, 1), R.id.sel_answer));
    }

    @Test
    public void starredQuestionIsInMyCollectionAfterARestart() {
        ExamManager.getInstance().startExam(4);
        QuesInfo first = ExamManager.getInstance().getQuesInfoList().get(0);
        ExamActivity exam = open(ExamActivity.class, new Intent());
        click(exam.getWindow().getDecorView(), R.id.star);
        assertEquals("Starred", TestUtil.latestToast());
        // The restart rebuilds the stores from preferences; extra_type 9 makes
        // ErrorCollectionActivity list starred questions, and it finds the one starred before.
        restart();
        ErrorCollectionActivity collection = open(ErrorCollectionActivity.class,
                new Intent().putExtra("extra_type", 9));
        assertEquals(1, list(collection).getAdapter().getItemCount());
        View row = page(collection, 0);
        assertEquals(first.getQuestion(), text(row, R.id.item_question));
        row.performClick();
        ExamActivity review = next(collection, ExamActivity.class);
        // A question opened from the collection shows its star already checked.
        assertTrue(((CheckBox) review.findViewById(R.id.star)).isChecked());
        assertEquals(first.getQuestion(), text(page(review, 0), R.id.ques_question));
    }

    @Test
    public void selectedErrorDeletedInMyErrorsIsGoneFromTheStoredList() {
        // Without extra_type the collection lists the stored error ids.
        PrefUtil.getInstance().saveErrQuesList(Arrays.asList(1, 2, 3));
        ErrorCollectionActivity errors = open(ErrorCollectionActivity.class, new Intent());
        View root = errors.getWindow().getDecorView();
        // Delete shows the button bar; select all ticks every row, including the third, cancel
        // clears them, and a tap on row 2 then selects only that row.
        click(root, R.id.delete);
        assertEquals(View.VISIBLE, errors.findViewById(R.id.bt_container).getVisibility());
        click(root, R.id.sel_all);
        assertTrue(((CheckBox) page(errors, 2).findViewById(R.id.item_sel)).isChecked());
        click(root, R.id.cancel_sel_all);
        page(errors, 1).performClick();
        click(root, R.id.del_confirm);
        // Confirming removes id 2 both from the stored list and from the adapter.
        assertEquals(Arrays.asList(1, 3), PrefUtil.getInstance().getErrQuesList());
        assertEquals(2, list(errors).getAdapter().getItemCount());
    }

    @Test
    public void banksLoadByTypeAndANewStartClearsTheLastAnswers() {
        ExamManager manager = ExamManager.getInstance();
        // Bank sizes by type: 1 and 2 hold all 12 questions, 3 the 7 single-choice, 4 the 5
        // multiple-choice; the loop ends on type 4, so every loaded question is mtype 2.
        int[] sizes = {12, 12, 7, 5};
        for (int type = 1; type <= 4; type++) {
            manager.startExam(type);
            assertEquals(type, manager.getFunType());
            assertEquals(sizes[type - 1], manager.getQuesInfoList().size());
        }
        for (QuesInfo info : manager.getQuesInfoList()) {
            assertEquals(2, info.getMtype());
        }
        manager.getQuesInfoList().get(0).setSelAnswer("A");
        manager.startExam(3);
        manager.startExam(4);
        // A new start clears earlier selections, even when switching to another bank and back.
        assertNull(manager.getQuesInfoList().get(0).getSelAnswer());
    }

    @Test
    public void onlyExactAnswersScoreAndErrorIdsAreKeptOnce() {
        ExamManager manager = ExamManager.getInstance();
        manager.startExam(4);
        List<QuesInfo> ques = manager.getQuesInfoList();
        QuesInfo partly = ques.get(0);
        // Dropping the first letter of the right answer leaves a partial selection, which is
        // scored wrong: only an exact match counts.
        partly.setSelAnswer(partly.getAnswer().substring(1));
        ques.get(1).setSelAnswer(ques.get(1).getAnswer());
        manager.onSubmitExam();
        // Of 5 questions 1 is right and 4 wrong; submitting twice still stores 4 error ids, not 8,
        // so repeated ids are kept once.
        manager.onSubmitExam();
        assertEquals(1, manager.getSelRightAnswerCount());
        assertEquals(4, manager.getErrorQuesInfoList().size());
        assertTrue(manager.getErrorQuesInfoList().contains(partly));
        assertFalse(manager.getErrorQuesInfoList().contains(ques.get(1)));
        assertEquals(4, PrefUtil.getInstance().getErrQuesList().size());
    }
}
