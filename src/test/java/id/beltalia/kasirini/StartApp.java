/*
 * Runs the app from launch to the screen it settles on without any input, then reports that screen
 * as text and as an image. The start method follows up to five activity launches, each one built
 * from the intent the previous activity started, and collectTexts then walks the final screen's
 * view tree. A StubServer started here is stopped in the finally block, even when a step throws.
 */
package id.beltalia.kasirini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.server.StubServer;

/**
 * The README's start command (not part of the test run): points the app at the server stand-in
 * (a running one, or one it starts), launches SplashScreenActivity, follows the screens it opens by itself, then prints
 * the screen it reaches (activity and visible texts) and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // -Dkasirini.server=http://127.0.0.1:8080/ points the app at a running server stand-in;
        // without it one is started here.
        String url = System.getProperty("kasirini.server");
        // server stays null when a URL is given, and the finally block checks for that before
        // stopping it.
        StubServer server = url == null ? StubServer.start(0) : null;
        try {
            Context context = RuntimeEnvironment.getApplication();
            // commit() writes the URL synchronously, so it is stored before the first activity is
            // built.
            context.getSharedPreferences("SERVER", Context.MODE_PRIVATE).edit()
                    .putString("BASE_URL", url == null ? server.baseUrl() : url).commit();
            Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Each hop idles the main looper so that posted or delayed launches run, then builds
            // the activity that was asked for; the loop ends early once no launch is pending.
            for (int hop = 0; hop < 5; hop++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().visible().get();
            }
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen: " + activity.getClass().getName());
            System.out.println("Texts:" + texts);
            // Math.max(1, …) keeps the bitmap at least 1x1, because a window that was never laid
            // out reports a size of 0. This happens when no hop ran, since the first activity is
            // built without visible().
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target directory must already
            // exist or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/start-screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /**
     * Depth-first walk that skips any non-VISIBLE view together with its whole subtree, and adds
     * each non-empty TextView text, button labels included, as a new indented line.
     */
    static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
