/*
 * Runs as a JUnit test to launch the entry screen under Robolectric the way a launcher tap would.
 * It then prints every visible non-empty text and renders whatever is on top into a PNG. When a
 * dialog is showing after startup, its window is printed and drawn instead of the activity's.
 */
package com.tallavan.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallavan.map.ui.common.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part as Android does it. Robolectric creates LgAutoApplication from the manifest, this
 * starts the launcher activity with the launcher intent, then prints what the screen shows and writes a PNG of it to
 * target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.tallavan.map", LoadingActivity.class.getName());
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        // Runs work the activity posted to the main looper, such as showing a dialog, before the
        // screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog sits above the activity, so its decor view is what the user would see.
        View screen = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName()
                + (screen == activity.getWindow().getDecorView() ? "" : ", with a dialog") + ":");
        print(screen);
        File png = new File("target/screen.png");
        // Falls back to 1080×720 when the view has no laid-out size, since Bitmap.createBitmap
        // rejects a zero width or height.
        int width = screen.getWidth() > 0 ? screen.getWidth() : 1080;
        int height = screen.getHeight() > 0 ? screen.getHeight() : 720;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // With native graphics mode, drawing produces real pixels rather than an empty bitmap.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Skips both INVISIBLE and GONE views, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text are left out, so only text the screen actually shows is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the printed list follows the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
