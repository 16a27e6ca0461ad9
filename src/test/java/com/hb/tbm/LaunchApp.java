package com.hb.tbm;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start under Robolectric, its host here: {@code mvn -q test-compile exec:java}.
 * It runs {@link LauncherScreen}, which starts the manifest's launcher Activity as the host would,
 * prints the screen's visible texts and writes a PNG of it to target/screen.png.
 */
public final class LaunchApp {
    private LaunchApp() {}

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LauncherScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon looper thread behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
