/*
 * Checks ShowImgAcitivity for each type it is launched with: 0 shows the muscle title and image, 1
 * the meridian title, an overview image and a list of names whose rows switch the image, and type
 * 2 gets the meridian title, the muscle image and no names. The show helper calls the activity's
 * own static show method from a bare caller and builds the screen from the intent that call
 * started, so the extras come from the launch code itself.
 */
package com.sellemex.threedbody.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShowImgTest {

    private static ShowImgAcitivity show(int type) {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        ShowImgAcitivity.show(caller, type);
        ShowImgAcitivity activity = Robolectric.buildActivity(ShowImgAcitivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // 100 ms of fake time lets posted layout and arrow updates run before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static int shown(ShowImgAcitivity activity) {
        ImageView image = activity.findViewById(R.id.show_image);
        // getCreatedFromResId gives the drawable resource the image was loaded from, so images are
        // compared by resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String title(ShowImgAcitivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void musclesAndMeridiansShowTheirTitleImageAndNamedList() {
        ShowImgAcitivity muscles = show(0);
        assertEquals("Muscles", title(muscles));
        assertEquals(R.drawable.jirou_ceshendun, shown(muscles));

        ShowImgAcitivity meridians = show(1);
        assertEquals("Meridians", title(meridians));
        assertEquals(R.drawable.xueweizong_img, shown(meridians));
        RecyclerView list = meridians.findViewById(R.id.rv_container);
        // Tapping the third name swaps the image to its own drawable.
        list.getChildAt(2).performClick();
        assertEquals(R.drawable.jingluo_weijing, shown(meridians));
        // The three names fit, so neither end arrow shows.
        assertEquals(View.INVISIBLE, meridians.findViewById(R.id.arrow_up).getVisibility());
        assertEquals(View.INVISIBLE, meridians.findViewById(R.id.arrow_down).getVisibility());

        View container = meridians.findViewById(R.id.list_container);
        // hide_list and show_list each hide themselves, show the other and toggle the list
        // container.
        meridians.findViewById(R.id.hide_list).performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, meridians.findViewById(R.id.show_list).getVisibility());
        meridians.findViewById(R.id.show_list).performClick();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, meridians.findViewById(R.id.show_list).getVisibility());
    }

    @Test
    public void anotherTypeGetsTheMeridianTitleTheMuscleImageAndNoNames() {
        ShowImgAcitivity other = show(2);
        assertEquals("Meridians", title(other));
        assertEquals(R.drawable.jirou_ceshendun, shown(other));
        RecyclerView list = other.findViewById(R.id.rv_container);
        assertEquals(0, list.getAdapter().getItemCount());
        // With an empty list the up arrow stays visible and the down arrow stays invisible.
        assertEquals(View.VISIBLE, other.findViewById(R.id.arrow_up).getVisibility());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.arrow_down).getVisibility());
    }
}
