/*
 * Covers the anatomy atlas: TupuActivity lists categories parsed by TupuParser, and a tap starts
 * TupuDetailActivity with the category number in extra_type. The detail screen shows that
 * category's images, with a strip of names that switches them and arrows that hide and show the
 * strip. Categories map to types 1 to 7 in list order, and an unlisted name gets type 1. A detail
 * started with type 9 shows the first image of the tupu_toujing set. The last test parses each
 * category's XML file and checks that every named drawable resolves.
 */
package com.sellemex.threedbody.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TupuTest {

    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // 100 ms of fake time runs posted layout, so list rows exist before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static TupuDetailActivity detail(Intent intent) {
        TupuDetailActivity activity = Robolectric.buildActivity(TupuDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aCategoryOpensItsImagesAndTheNameStripSwitchesThem() {
        TupuActivity list = Robolectric.buildActivity(TupuActivity.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.jiepou_tupu_container);
        // Row 1 is the second category, whose images come from the tupu_jian set; the detail opens
        // on its first image.
        rows.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TupuDetailActivity.class.getName(), intent.getComponent().getClassName());

        TupuDetailActivity detail = detail(intent);
        ImageView image = detail.findViewById(R.id.tupu_image);
        View tabs = detail.findViewById(R.id.tupu_tab_container);
        assertEquals(R.drawable.tupu_jian_1, shown(image));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        RecyclerView strip = detail.findViewById(R.id.jiepou_tupu_container);
        strip.getChildAt(1).performClick();
        assertEquals(R.drawable.tupu_jian_2, shown(image));

        // xia_la hides the name strip; shang_la brings it back and hides itself.
        detail.findViewById(R.id.xia_la).performClick();
        assertEquals(View.GONE, tabs.getVisibility());
        detail.findViewById(R.id.shang_la).performClick();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.shang_la).getVisibility());
    }

    @Test
    public void eachListedCategoryHasItsOwnTypeAndAnUnknownOneFallsBackToType1() {
        TupuActivity list = Robolectric.buildActivity(TupuActivity.class).setup().get();
        List<TupuItem> items = TupuParser.parseTupuItem(list);
        // "?" matches no listed category, so this eighth item shows the fallback type 1.
        items.add(new TupuItem("?"));
        List<Integer> types = new ArrayList<>();
        for (TupuItem item : items) {
            // onItemClick is called directly with each parsed item, so no row views are needed.
            list.onItemClick(item);
            types.add(shadowOf(list).getNextStartedActivity().getIntExtra("extra_type", 0));
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 1), types);

        Intent unknown = new Intent(list, TupuDetailActivity.class).putExtra("extra_type", 9);
        // Type 9 is outside 1 to 7 and falls back to the first image of tupu_toujing.
        assertEquals(R.drawable.tupu_toujing_1, shown(detail(unknown).findViewById(R.id.tupu_image)));
    }

    @Test
    public void everyCategoryFileNamesAtLeastTwoDrawablesThatExist() {
        Context context = RuntimeEnvironment.getApplication();
        int[] files = {R.xml.tupu_toujing, R.xml.tupu_jian, R.xml.tupu_shouzhou, R.xml.tupu_jizhu,
                R.xml.tupu_xiongqiang, R.xml.tupu_xizu, R.xml.tupu_quanshen};
        for (int file : files) {
            List<TupuImageItem> images = TupuParser.parseTupuImageItem(context, file);
            assertTrue(images.size() >= 2);
            for (TupuImageItem item : images) {
                // getIdentifier returns 0 for a name with no drawable; the resource name is the
                // failure message, so a broken entry names itself.
                assertNotEquals(item.getResName(), 0, context.getResources()
                        .getIdentifier(item.getResName(), "drawable", context.getPackageName()));
            }
        }
    }
}
