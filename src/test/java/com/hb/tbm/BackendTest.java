package com.hb.tbm;

import app.network.ApiClient;
import app.network.HostSetting;
import backend.BackendServer;
import okhttp3.Dispatcher;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Test glue: a test class gets the backend stand-in on 127.0.0.1:19002 with the app's addresses
 * pointed at it, and ARouter routes from each test's Application. The app's calls still running at
 * the end of a test finish and land in that test, not in the next one's.
 */
public abstract class BackendTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty(HostSetting.HOST_PROPERTY, "127.0.0.1");
        server = BackendServer.start(19002);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
    }

    @After
    public void finishRunningCalls() {
        Dispatcher calls = ApiClient.INSTANCE.getOkHttpClientLazy().getValue().dispatcher();
        for (int pass = 0; pass < 2; pass++) {
            Await.until(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        }
    }
}
