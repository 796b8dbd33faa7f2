/*
 * Drives the doctor screens: DoctorActivity lists three doctors, and a tap starts ChatActivity
 * with the chosen doctor, which opens on a single greeting message with an avatar. The second test
 * hands ChatActivity the first doctor from DoctorManager directly. It then steps the main looper's
 * fake clock to check timing: an empty send only shows a toast, a typed message appears at once,
 * and the offline reply arrives exactly 1000 ms later.
 */
package com.sellemex.threedbody.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DoctorChatTest {

    /**
     * Reads the text of a view inside one list row, looked up by id within that row.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheXmlDoctorsAndATapOpensTheChatWithTheGreeting() {
        DoctorActivity list = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        // Idling the main looper runs the posted layout work, so the RecyclerView has its rows
        // before getChildCount is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView doctors = list.findViewById(R.id.doctor_container);
        assertEquals(3, doctors.getChildCount());
        assertEquals("Dr. Wang Li", text(doctors.getChildAt(1), R.id.doctor_name));

        // Robolectric records the started intent instead of launching it, so the test builds
        // ChatActivity itself from that intent.
        doctors.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView msgs = chat.findViewById(R.id.msg_container);
        assertEquals(1, msgs.getChildCount());
        assertEquals(chat.getString(R.string.chat_first_message), text(msgs.getChildAt(0), R.id.msg_content));
        assertNotNull(((ImageView) msgs.getChildAt(0).findViewById(R.id.msg_avatar)).getDrawable());
    }

    @Test
    public void aSentMessageGetsTheOfflineReplyASecondLaterAndEmptyInputIsRefused() {
        Intent intent = new Intent().putExtra("extra_doctor", DoctorManager.getInstance().getDoctorList().get(0));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        RecyclerView msgs = chat.findViewById(R.id.msg_container);

        chat.findViewById(R.id.chat_send).performClick();
        // Two seconds is longer than the reply delay, so a reply queued by the empty send would
        // have appeared by now; only the greeting row remains.
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(chat.getString(R.string.input_content), TestUtil.latestToast());
        assertEquals(1, msgs.getChildCount());

        ((EditText) chat.findViewById(R.id.chat_input)).setText("Where is the femur?");
        chat.findViewById(R.id.chat_send).performClick();
        // At 999 ms the user's message is row 2 but the reply is still pending; one more
        // millisecond reaches 1000 ms and adds the reply as row 3.
        looper.idleFor(Duration.ofMillis(999));
        assertEquals(2, msgs.getChildCount());
        assertEquals("Where is the femur?", text(msgs.getChildAt(1), R.id.msg_content));
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(3, msgs.getChildCount());
        assertEquals(chat.getString(R.string.teacher_offline_tip), text(msgs.getChildAt(2), R.id.msg_content));
    }
}
