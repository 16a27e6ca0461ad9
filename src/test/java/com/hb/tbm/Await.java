package com.hb.tbm;

import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Test glue: runs the main looper until a condition holds, as the app's calls come back from other threads. */
public final class Await {
    private Await() {}

    /** Idles the main looper until condition holds; fails after ten seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
