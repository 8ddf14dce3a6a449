package com.dalvalix;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.concurrent.Callable;

import bookserver.BookServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in book server on a free loopback port for the test class and points the app at
 * it through the api.host setting; waitFor runs the main looper until the app got its reply.
 */
public abstract class ServerTestCase {

    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; port() reads the one chosen.
        server = BookServer.start(0);
        // Set before any screen is built, so every request goes to this server.
        System.setProperty("api.host", "127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("api.host");
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the app pointed at a closed port, as with the network down. */
    protected static void offline(Steps steps) throws Exception {
        String host = System.getProperty("api.host");
        // Port 1 on loopback is expected to have no listener, so connections are refused.
        System.setProperty("api.host", "127.0.0.1:1");
        try {
            steps.run();
        } finally {
            // Restored even when the steps fail, so later steps reach the server again.
            System.setProperty("api.host", host);
        }
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round runs the main looper so that callbacks posted by the reply take effect.
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            // The pause lets the server and network threads make progress between checks.
            Thread.sleep(20);
        }
    }
}
