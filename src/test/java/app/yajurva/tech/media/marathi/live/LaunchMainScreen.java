/*
 * setup() runs the activity through create, start and resume. Idling the main looper then runs
 * what onCreate posted, so the printed labels and the picture show the screen after those tasks.
 */
package app.yajurva.tech.media.marathi.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host's part of a start: launches the main screen as Android does, prints its button labels
 * and saves a picture of it to target/screenshots/main.png. Run it with
 * {@code mvn test -Dtest=LaunchMainScreen -Dfirebase.database=stubs/channel-links.json}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMainScreen {

    @Test
    public void start() throws Exception {
        NewsLiveMainActivity activity = Robolectric.buildActivity(NewsLiveMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        printButtons(root);

        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero. Pixels are really drawn only because the class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/main.png");
        // mkdirs creates any missing folders; if it cannot, opening the stream below throws
        // FileNotFoundException.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }

    /**
     * Walks depth-first in child order. A Button is printed and not searched further, and other
     * views that are not groups are skipped.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
