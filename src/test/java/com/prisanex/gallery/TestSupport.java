package com.prisanex.gallery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.api.ApiWrapper;

import dataserver.DataServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The base of the screen tests: the data server from stubs/ for each test class, and waiting for
 * work on other threads to reach the main thread.
 */
public abstract class TestSupport {
    protected static DataServer server;

    /** Starts the data server on a free loopback port and points the app's requests at it. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new DataServer(Paths.get("stubs/data"), 0);
        System.setProperty(ApiWrapper.DATA_SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The view of the main screen's page at index, once the pager has created it. */
    public static View page(FragmentActivity main, int index) {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
        return main.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /** The screen started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
