package com.sellemex.threedbody;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: the latest toast's text, singletons cleared between tests, a wait for
 * work done on background threads, and assets whose reads fail partway.
 */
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

    /**
     * Waits, for 5 s at most, until the condition holds, letting the main looper run what background
     * threads post to it; fails if it never holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Assets whose streams give 100 bytes, then fail as a bad read or a full disk would. */
    @Implements(AssetManager.class)
    public static class ShadowFailingAssets extends ShadowArscAssetManager14 {
        @Implementation
        protected InputStream open(String fileName) {
            return new InputStream() {
                private int left = 100;

                @Override
                public int read() throws IOException {
                    if (left-- <= 0) {
                        throw new IOException("read failed");
                    }
                    return 0;
                }
            };
        }
    }
}
