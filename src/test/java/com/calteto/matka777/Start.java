/*
 * Gives a manual launch apart from the unit suites: one test builds the app, draws its first
 * screen to a PNG and lists the visible texts for checking by eye. Order matters: the server and
 * the base-URL property come before the provider and the activity, and drawing works only after
 * setup has laid the window out.
 */
package com.calteto.matka777;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * Starts the app as its host does: the stand-in server, the base-URL setting pointed at it,
 * Firebase's init provider (Android installs it, Robolectric does not) and the launcher activity
 * from the manifest's MAIN/LAUNCHER intent. Renders that screen to target/start.png and prints
 * its texts. Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the seed path is relative, so the run must
        // start from the project root.
        StubServer server = StubServer.start(0, StubServer.readSeed(Paths.get("stubs/server/seed.json")));
        // Set before any activity is built, so code reading matka.baseUrl at startup gets this
        // server's address.
        System.setProperty("matka.baseUrl", server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.calteto.matka777.firebaseinitprovider");

        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, which gives the decor view a size to draw.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height; NATIVE graphics mode makes the Canvas
        // actually paint.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Server: " + server.baseUrl());
        System.out.println("Screen " + launcher.getSimpleName() + " rendered to " + png.getAbsolutePath());
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and inputs are printed.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, for example an empty box hinted Password
            // prints [Password]; a null hint prints [null].
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
