package com.sellemex.threedbody;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Shared test helpers: the latest toast's text, and singletons cleared between tests. */
public final class TestUtil {

    private TestUtil() {
    }

    /** The text of the latest toast, plain or utilcode's custom-view one; null when none. */
    public static String latestToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Sets a static field (a singleton's instance) to null, so the next getInstance makes it anew. */
    public static void clearStatic(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
