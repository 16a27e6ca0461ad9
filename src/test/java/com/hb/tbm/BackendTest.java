package com.hb.tbm;

import app.network.HostSetting;
import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Test glue: a test class gets the backend stand-in on 127.0.0.1:19002 with the app's addresses
 * pointed at it, and ARouter routes from each test's Application.
 */
public abstract class BackendTest {

    private static BackendServer server;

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
}
