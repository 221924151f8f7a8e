/*
 * Launches the activity under Robolectric with native graphics and advances the main looper so the
 * animation runs to its end. It then renders the window into a bitmap, saves it as
 * target/screen.png and checks the pixels at two node positions.
 */
package io.github.torbeza.dijkstra.part2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import io.github.torbeza.dijkstra.part2.ui.DemoView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would and writes what it shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void actorWalksToTheLastNodeOfTheGraph() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every posted runnable due within 30 simulated seconds: at 16 ms a tick that is up
        // to 1875 ticks, or up to 3750 px of actor travel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        final View decor = activity.getWindow().getDecorView();
        final Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        final int[] origin = new int[2];
        // The content view's offset in the window maps graph coordinates onto bitmap pixels, past
        // the status bar and any other decor.
        activity.findViewById(android.R.id.content).getLocationInWindow(origin);
        // Node A of graph.txt stands at (40, 40), the last node F at (280, 300).
        assertEquals(DemoView.NODE_COLOR, screen.getPixel(origin[0] + 40, origin[1] + 40));
        // Because the actor is drawn after the nodes, its colour at the last node shows the walk
        // ended there.
        assertEquals(DemoView.ACTOR_COLOR, screen.getPixel(origin[0] + 280, origin[1] + 300));
    }
}
