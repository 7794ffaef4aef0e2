/*
 * Walks the app from launcher to main screen under Robolectric and writes a PNG of each window it
 * reaches. First it builds and captures the launcher, then captures the most recent dialog and
 * clicks its agree button. The main activity is fetched next, and each of its pager's three pages
 * is shown and captured. Every capture goes through save, which renders a view into a bitmap and
 * writes it under target/screens.
 */
package com.woodendrum.beat;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a phone would, against the server stand-in, and saves each screen it passes
 * to target/screens. Run it with `mvn -Pstart test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws IOException {
        AppTestSupport.setUp();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        save(launcher.getWindow().getDecorView(), "1-launcher");
        // Read right after setup, so it is the dialog the launcher showed most recently.
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(privacy.getWindow().getDecorView(), "2-privacy-dialog");
        privacy.findViewById(com.jalvivan.libbasecoreui.R.id.lib_privacy_agree).performClick();

        MainActivity main = AppTestSupport.nextStarted(MainActivity.class);
        ViewPager pager = main.findViewById(com.jalvivan.module_host.R.id.viewPager);
        String[] pages = {"3-main-home", "4-main-breath", "5-main-mine"};
        for (int i = 0; i < pages.length; i++) {
            // Passing false selects the page at once instead of scrolling to it; index i is saved
            // under the name at pages[i].
            pager.setCurrentItem(i, false);
            AppTestSupport.waitUntil(() -> true);
            save(main.getWindow().getDecorView(), pages[i]);
        }
        System.out.println("Screens saved in " + new File("target/screens").getAbsolutePath());
    }

    private static void save(View view, String name) throws IOException {
        // Sized by the laid-out view: at w360dp-h640dp-xhdpi (2x density) a full-window decor view
        // gives 720 by 1280 pixels. A view with zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
