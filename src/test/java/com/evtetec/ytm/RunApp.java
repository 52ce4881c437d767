/*
 * Launches the app through AppHost, lets it run, then draws whichever activity is current into a
 * PNG and prints its class name. NATIVE graphics mode makes the drawing real pixels on a 360x640
 * dp xhdpi screen, which is 720x1280 px.
 */
package com.evtetec.ytm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app (README): the stub servers, then the launcher under Robolectric; lets it run for
 * -Drun.seconds (10) and writes the screen it reached to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Long.getLong falls back to 10 when the property is absent or not a number, so
        // -Drun.seconds=30 runs thirty seconds.
        host.run(Duration.ofSeconds(Long.getLong("run.seconds", 10)));
        Activity screen = host.current();
        View root = screen.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app shows " + screen.getClass().getName() + " (target/screen.png)");
    }
}
