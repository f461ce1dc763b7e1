package com.alnorix.matron.launch;

import com.alnorix.matron.network.HttpManager;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/**
 * Starts the app as a user would open it, outside a test report:
 *   mvn -q test-compile exec:exec@launch
 * brings up the stand-in server on 127.0.0.1 (port from -Dserver.port, default any free one), points the app at it
 * (system property matron.base.url), then starts the launcher activity under Robolectric, prints the visible view
 * tree and writes target/launch/screen.png. JUnitCore is only the vehicle that gives Robolectric its sandbox.
 */
public final class Launch {
    public static void main(String[] args) {
        StubServer server = StubServer.start(Integer.getInteger("server.port", 0));
        System.setProperty(HttpManager.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("== stand-in server: " + server.baseUrl());
        Result r = new JUnitCore().run(LaunchScreen.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
