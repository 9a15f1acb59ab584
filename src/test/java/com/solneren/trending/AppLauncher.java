package com.solneren.trending;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity under its
 * application class. Prints the menu rows on screen and saves a screenshot to
 * target/home-screen.png. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The launch intent comes from the manifest, so this follows whichever activity is
        // MAIN/LAUNCHER rather than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Picasso hands its loaded icons to the main thread in batches.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of 100 ms of looper time. The short real sleep gives Picasso's threads
            // time to post their results.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        ViewGroup rows = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("row " + i + ": " + ((TextView) rows.getChildAt(i).findViewById(R.id.txtName)).getText());
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // This draws real pixels only because the class runs in NATIVE graphics mode.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the module root under Maven.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home-screen.png");
    }
}
