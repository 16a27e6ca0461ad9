package com.hb.tbm;

import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Test glue: runs the main looper until a condition holds, as the app's calls come back from other threads. */
public final class Await {
    /** How long a wait may take: long enough for a loaded machine, and a wait ends when its thing shows. */
    public static final long CAP_MS = 60_000;

    private Await() {}

    /** Idles the main looper until condition holds; fails after a minute. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + CAP_MS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + CAP_MS / 1000 + " s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
