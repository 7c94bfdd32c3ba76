/*
 * Runs as a JUnit method only to borrow Robolectric's environment. NATIVE graphics mode makes
 * drawing produce real pixels, so the saved image shows the laid-out screen. The activity class is
 * looked up from the launch intent instead of being named in code, so it follows whatever the
 * manifest marks as launcher.
 */
package com.quatelix.club.pe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as the home screen does, under Robolectric: resolves the package's launch intent,
 * starts that activity, prints the texts and buttons its screen shows and saves the screen as
 * target/start-screen.png. Not a test: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quatelix.club.pe");
        // Class.forName loads the component the manifest names, and asSubclass rejects a class
        // that is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() also makes the activity visible, which attaches and lays out the decor view so
        // its width and height are known.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launch.getComponent().getClassName() + ": " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        print(screen);

        // Sizes the bitmap from the laid-out decor view; a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; a missing target folder makes
        // FileOutputStream throw FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/start-screen.png");
    }

    /**
     * Walks the tree depth-first, printing views in child order.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            // Button extends TextView, so it reaches this branch and is only labelled differently.
            String kind = view instanceof Button ? "button" : "text";
            System.out.println("  " + kind + ": " + ((TextView) view).getText());
        }
    }
}
