/*
 * A Robolectric run that launches the app as the launcher would, against a local test server. It
 * waits until the first screen shows a dialog or finishes. Then it prints the activity class, its
 * visible texts and each showing dialog with its texts. Last, it draws the screen with its dialogs
 * on top into a PNG file.
 */
package com.torrovik.himogu.driver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torrovik.himogu.driver.ui.index.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: does the host's part and no more. Starts the stand-in server, points the app at it,
 * launches SplashActivity as the launcher would, runs the main looper and prints the screen it
 * reaches (activity, visible texts, dialogs); writes a picture to target/start-screen.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void tearDown() {
        // Runs after each test, even a failed one. It stops the server and also removes the exit
        // trap that startServer installed.
        TestSupport.stopServer();
    }

    @Test
    public void start() throws Exception {
        // This must come before the activity is built: it resets the shared static state and
        // points the app's base URLs at the server.
        TestSupport.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the main looper until the condition holds. After 10 s it throws an AssertionError.
        TestSupport.waitUntil("the first screen to settle", () -> !TestSupport.dialogs(activity).isEmpty() || activity.isFinishing());
        System.out.println("== screen: " + activity.getClass().getName());
        System.out.println("   texts: " + TestSupport.texts(activity.getWindow().getDecorView()));
        List<DialogFragment> dialogs = TestSupport.dialogs(activity);
        for (DialogFragment d : dialogs) {
            System.out.println("== dialog: " + d.getClass().getName());
            System.out.println("   texts: " + TestSupport.texts(TestSupport.dialogRoot(d)));
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The screen is drawn first, so the
        // dialogs drawn afterwards land on top of it.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        for (DialogFragment d : dialogs) {
            View top = TestSupport.dialogRoot(d);
            canvas.save();
            // Each dialog is centred on the screen, offset by half the size difference. save and
            // restore keep one dialog's shift from adding to the next.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory. FileOutputStream fails if the target
        // folder does not exist. PNG is lossless, so the quality value 100 has no effect.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== picture: " + out.getAbsolutePath());
    }
}
