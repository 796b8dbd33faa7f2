/*
 * Robolectric tests of the body-figure screen. They check which figure drawable shows, how row
 * backgrounds change when rows are tapped, and which ovals HumanBodyView draws. Drawing is checked
 * by rendering the view onto a fresh canvas and reading ShadowCanvas's oval history, split by
 * paint style. The tests call ovals again after each change, since each call records one full draw
 * of the current state.
 */
package com.sellemex.threedbody.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_jiepaotwo.activity.Activity_jiepaosand;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.view.HumanBodyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowBodyTest {
    private Activity_jiepaosand activity;
    private HumanBodyView body;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity_jiepaosand.class).setup().get();
        // Advances the main looper by one second, running posted and delayed work, so the screen
        // has settled.
        idle();
        body = activity.findViewById(R.id.human_body);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int shown(ImageView view) {
        // The resource id that the ImageView's drawable was created from, so drawables are
        // compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The ovals the figure draws in that style: stroke the outline, fill the highlighted parts. */
    private List<RectF> ovals(Paint.Style style) {
        // Draws onto a 400 by 800 bitmap and collects the ovals in draw order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        body.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<RectF> list = new ArrayList<>();
        for (int i = 0; i < shadow.getOvalPaintHistoryCount(); i++) {
            if (shadow.getDrawnOval(i).paint.getStyle() == style) {
                list.add(shadow.getDrawnOval(i).oval);
            }
        }
        return list;
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rlcv_body);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so tapped
        // positions must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(int position) {
        row(position).performClick();
        idle();
    }

    private int rowBackground(int position) {
        return shown(row(position).findViewById(R.id.iv_itembosybg));
    }

    @Test
    public void startsMaleWithOutlineThenHighlightsAPartSwitchesOutlineAndFigureAndBackCloses() {
        // Starts on the male figure with the outline shown and nothing highlighted.
        assertTrue(activity.findViewById(R.id.man_sel).isSelected());
        assertEquals(R.drawable.man_body, shown(body));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hide_lun_kuo).getVisibility());
        assertFalse(ovals(Paint.Style.STROKE).isEmpty());
        assertTrue(ovals(Paint.Style.FILL).isEmpty());

        // Tapping row 3 highlights one part and switches that row's background to a_rt_7.
        tapRow(3);
        assertEquals(1, ovals(Paint.Style.FILL).size());
        assertEquals(R.drawable.a_rt_7, rowBackground(3));

        // Hiding the outline removes every oval, the highlight included, and shows the button that
        // brings the outline back.
        activity.findViewById(R.id.hide_lun_kuo).performClick();
        assertTrue(ovals(Paint.Style.STROKE).isEmpty());
        assertTrue(ovals(Paint.Style.FILL).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.show_lun_kuo).getVisibility());

        // The gender buttons are exclusive, and each one switches the figure drawable.
        activity.findViewById(R.id.woman_sel).performClick();
        assertTrue(activity.findViewById(R.id.woman_sel).isSelected());
        assertFalse(activity.findViewById(R.id.man_sel).isSelected());
        assertEquals(R.drawable.women_body, shown(body));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewRowMovesBothHighlightsAndPairedPartsShowOnBothSides() {
        tapRow(3);
        // The second tap moves the selection: row 3 goes back to a_rt_8 and row 5 takes a_rt_7.
        tapRow(5);
        assertEquals(R.drawable.a_rt_8, rowBackground(3));
        assertEquals(R.drawable.a_rt_7, rowBackground(5));
        // Row 5's part is drawn twice, equal in width but at different left edges.
        List<RectF> thighs = ovals(Paint.Style.FILL);
        assertEquals(2, thighs.size());
        assertEquals(thighs.get(0).width(), thighs.get(1).width(), 0.01f);
        assertNotEquals(thighs.get(0).left, thighs.get(1).left, 0.01f);

        body.setGender(Gender.FEMALE);
        // After the gender change the first filled oval has different coordinates; RectF equality
        // compares all four edges.
        assertNotEquals(thighs.get(0), ovals(Paint.Style.FILL).get(0));
        // With bits 1 and 8 set, 9 in all, two ovals are filled.
        body.setBodyFlag(1 | 8);
        assertEquals(2, ovals(Paint.Style.FILL).size());
    }
}
