package com.calteto.matka777;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stand-in server on a free port for each test, points the app at it, and does the
 * host's part that Robolectric leaves out (FirebaseInitProvider). The local time of day is fixed
 * through the default time zone, because the app compares the wall clock with market times.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String MOBILE = "9999999999";
    static final String PASSWORD = "demo123";

    protected StubServer server;
    private TimeZone zone;

    @Before
    public void startServer() {
        zone = TimeZone.getDefault();
        setClock(12, 0);
        server = StubServer.start(0, StubServer.readSeed(Paths.get("stubs/server/seed.json")));
        System.setProperty("matka.baseUrl", server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.calteto.matka777.firebaseinitprovider");
        // The user has allowed notifications, so the dashboard asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    /** From now on every request of the app gets an HTTP error (404) from the server. */
    void failRequests() {
        System.setProperty("matka.baseUrl", server.baseUrl() + "unknown/");
    }

    /** Makes the local time of day hour:minute, through a time zone of whole minutes. */
    static void setClock(int hour, int minute) {
        long day = 24 * 60;
        long now = Math.floorDiv(System.currentTimeMillis(), 60_000L);
        long offset = Math.floorMod(hour * 60 + minute - now, day);
        if (offset > day / 2) {
            offset -= day;
        }
        String id = String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60_000, id));
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive from the server. */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the next screen that this one starts, waiting for server replies. */
    static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** Logs the demo account in through the Login screen and returns the dashboard it opens. */
    static Main_Screen login() {
        Login login = open(Login.class, new Intent());
        type(login, R.id.mobile, MOBILE);
        type(login, R.id.password, PASSWORD);
        tap(login, R.id.login);
        return dashboard(nextScreen(login));
    }

    /** Opens the dashboard from the intent and waits until its load has finished. */
    static Main_Screen dashboard(Intent intent) {
        Main_Screen main = open(Main_Screen.class, intent);
        waitUntil(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE);
        return main;
    }
}
