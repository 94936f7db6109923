/*
 * Helpers shared by the app's Robolectric tests. home() builds the main screen through its full
 * lifecycle, and next() turns the intent that the last click started into a set-up activity.
 * idle() runs queued main-looper work, and waitUntil() repeats it until a condition holds.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.drabefen.tool.toolsbox.core.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Starts screens the way the app does and waits for replies that arrive on other threads. */
public final class TestSupport {

    public static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen that `from` started last, built from that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails instead of building a screen when nothing was started or a different activity was.
        // getNextStartedActivity also takes the intent off the list, so each call sees the next
        // one.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds. The main looper is pumped before each check so
        // callbacks posted from background threads can run; fail() throws and so ends the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
