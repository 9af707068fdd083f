/*
 * Makes no assertions. It serves the video data on port 8090, the client's default address, and
 * lets the app load for about three seconds of looper runs. It then draws the whole window into
 * target/screen.png.
 */
package com.example.wx100_13;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.example.wx100_13.activity.MainActivity;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        server.VideoServer.start(8090, Paths.get("stubs/videos.txt"));
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // 30 rounds of 100 ms give the video request time to return on another thread, and each
        // idle() runs any callback it posted to the main looper.
        for (int i = 0; i < 30; i++, Thread.sleep(100)) shadowOf(Looper.getMainLooper()).idle();
        // The bitmap takes the decor view's laid-out size. A width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
