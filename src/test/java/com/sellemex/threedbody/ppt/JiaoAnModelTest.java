/*
 * Follows the slide templates from JiaoAnModelActivity's grid and JiaoAnModel1Activity's list to
 * JiaoAnItemDetailActivity. That screen receives a JiaoAnModelItem in EXTRA_ITEM, copies the named
 * asset into its files folder and then adds a view to the tbs_reader container. The view appears
 * only after the screen is set up, so the tests poll for it with TestUtil.waitFor before checking
 * the file.
 */
package com.sellemex.threedbody.ppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.TestUtil;
import com.sellemex.threedbody.ppt.entity.JiaoAnModelItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class JiaoAnModelTest {

    @Test
    public void aGridTapOpensTheDetailWhichCopiesTheAssetAndShowsIt() throws Exception {
        JiaoAnModelActivity model = Robolectric.buildActivity(JiaoAnModelActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = model.findViewById(R.id.grid);
        assertEquals(10, grid.getCount());
        // Grid position 4 holds the rtjpx_neizang template, which the detail title and file name
        // below confirm.
        grid.performItemClick(grid.getChildAt(4), 4, 4);

        Intent intent = shadowOf(model).getNextStartedActivity();
        JiaoAnItemDetailActivity detail = Robolectric.buildActivity(JiaoAnItemDetailActivity.class, intent).setup().get();
        assertEquals(detail.getString(R.string.rtjpx_neizang),
                ((TextView) detail.findViewById(R.id.title)).getText().toString());
        ViewGroup reader = detail.findViewById(R.id.tbs_reader);
        TestUtil.waitFor(() -> reader.getChildCount() > 0);
        File file = new File(detail.getFilesDir(), "rtjpx_neizang.pptx");
        // The copied file matches the asset's size, and the reader's first child shows the file
        // name and byte count on two lines.
        assertEquals(detail.getAssets().open("rtjpx_neizang.pptx").available(), file.length());
        assertEquals("rtjpx_neizang.pptx\n" + file.length() + " bytes",
                ((TextView) reader.getChildAt(0)).getText().toString());
    }

    @Test
    @Config(shadows = TestUtil.ShadowFailingAssets.class)
    public void aCopyThatFailsPartwayLeavesNoFile() throws Exception {
        Intent intent = new Intent().putExtra(JiaoAnItemDetailActivity.EXTRA_ITEM,
                new JiaoAnModelItem(R.drawable.ppt_book_5, R.string.rtjpx_neizang, "rtjpx_neizang.pptx"));
        JiaoAnItemDetailActivity detail = Robolectric.buildActivity(JiaoAnItemDetailActivity.class, intent).setup().get();
        ViewGroup reader = detail.findViewById(R.id.tbs_reader);
        TestUtil.waitFor(() -> reader.getChildCount() > 0);
        assertFalse(new File(detail.getFilesDir(), "rtjpx_neizang.pptx").exists());
    }

    @Test
    public void theTemplateListShowsTenItemsAndATapOpensTheDetail() {
        JiaoAnModel1Activity list = Robolectric.buildActivity(JiaoAnModel1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = list.findViewById(R.id.jiaoan_item_container);
        assertEquals(10, items.getAdapter().getItemCount());

        items.getChildAt(2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(JiaoAnItemDetailActivity.class.getName(), intent.getComponent().getClassName());
        JiaoAnModelItem item = intent.getParcelableExtra(JiaoAnItemDetailActivity.EXTRA_ITEM);
        // The third row of the list carries the path rtjpx_xhxt.ppt.
        assertEquals("rtjpx_xhxt.ppt", item.getPath());
    }
}
