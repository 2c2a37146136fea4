/*
 * Starts the app through AppHost, waits until the login form is visible, and prints the visible
 * text of the whole window. It then renders that window into a 1080 by 1920 bitmap and writes it
 * as a PNG. The print step walks the view tree depth first, and the capture needs a measure and a
 * layout before the draw.
 */
package app.speed.com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import com.speedtvnew.app.R;

/**
 * The app's start in Robolectric (README): ZalApp, then the launcher activity Login, as Android starts them.
 * Prints the screen's visible text and writes target/screen.png. Run only by name (-Dtest=Launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws IOException {
        Activity login = AppHost.launch();
        View form = login.findViewById(R.id.loginActiveLayout);
        // print skips views that are not visible, and their children with them, so printing before
        // the form shows would leave its fields out of the listing.
        AppHost.idleUntil(() -> form.getVisibility() == View.VISIBLE);
        View root = login.getWindow().getDecorView();
        System.out.println("Screen " + login.getClass().getName() + ":");
        print(root);
        // The window has no size of its own here, so it is measured at exactly the bitmap's size
        // before layout gives every view its bounds; drawing without both steps would paint views
        // with zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist;
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Walks depth first and returns at the first view that is not visible, so a hidden layout
     * hides its whole subtree. A TextView with no text prints its hint in brackets, for example
     * "[Username]"; a missing hint prints "[null]". Views that are neither TextViews nor groups
     * print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
