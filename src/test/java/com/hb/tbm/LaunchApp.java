package com.hb.tbm;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start under Robolectric, its host here: {@code mvn -q test-compile exec:java}.
 * It starts the backend stand-in on 127.0.0.1:19002 (stubs/backend) and points the app's
 * addresses at it, then runs {@link LauncherScreen}, which starts the manifest's launcher Activity as the host would,
 * prints the screen's visible texts and writes a PNG of it to target/screen.png. Arguments are texts
 * of buttons to tap in turn (e.g. 确定 on the consent dialog), each followed to the screen it opens.
 */
public final class LaunchApp {
    private LaunchApp() {}

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // the app's addresses point at this machine, where the backend stand-in answers
        System.setProperty(app.network.HostSetting.HOST_PROPERTY, "127.0.0.1");
        backend.BackendServer server;
        try {
            server = backend.BackendServer.start(19002);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("the backend stand-in could not start on port 19002", e);
        }
        System.setProperty(LauncherScreen.TAPS_PROPERTY, String.join("\n", args));
        Result result = JUnitCore.runClasses(LauncherScreen.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon looper thread behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
