/*
 * Opens the app's launcher activity in a Robolectric sandbox of 360×640 dp at xhdpi with native
 * drawing, prints its visible view tree and saves it as a PNG. If the first screen shows a dialog
 * with a tv_agree button, the button is tapped, and the next screen the app starts is shown and
 * saved the same way. show() idles the main looper so replies arrive, then draws the screen and a
 * dimmed dialog of that activity. dump() prints one line per visible view.
 */
package com.alnorix.matron.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Not a test (no *Test name, surefire skips it): run through {@link Launch}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Finds the launcher activity through the manifest's MAIN and LAUNCHER filters, so no
        // screen class is fixed here.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(main, 0);
        if (ri == null) throw new IllegalStateException("no launcher activity in the manifest of " + ctx.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(ri.activityInfo.name);
        // Names the component explicitly, as the system launcher does.
        main.setClassName(ctx, ri.activityInfo.name);

        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, main).setup();
        Dialog dialog = show(controller.get(), "screen.png");

        // then as a user: agree to the first start's privacy policy and show the screen that follows
        int agree = ctx.getResources().getIdentifier("tv_agree", "id", ctx.getPackageName());
        // getIdentifier returns 0 when the app has no tv_agree id, and a null dialog means show()
        // found no dialog of this activity.
        if (dialog != null && dialog.isShowing() && agree != 0 && dialog.findViewById(agree) != null) {
            System.out.println("== tap \"" + ((TextView) dialog.findViewById(agree)).getText() + "\"");
            // Calls performClick directly, with no check that the button is enabled or shown.
            dialog.findViewById(agree).performClick();
            Intent next = null;
            // Up to 100 rounds of 50 ms (about 5 s), idling the looper each round so posted work
            // can start the next activity.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(controller.get()).getNextStartedActivity();
                Thread.sleep(50);
            }
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                show(Robolectric.buildActivity(nextCls, next).setup().get(), "screen-2.png");
            }
        }
        // Ends the first activity's lifecycle before the sandbox is torn down.
        controller.pause().stop().destroy();
    }

    /** Lets the screen settle, prints its view tree (and a showing dialog's) and writes it as a PNG. */
    private static Dialog show(Activity activity, String file) throws Exception {
        // let the start's network replies arrive and the screen settle
        for (int i = 0; i < 30; i++) {
            // 30 rounds of 100 ms give about 3 s for replies posted from background threads to run
            // on the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, 0);

        // The launch.out system property can send the images to another folder.
        File dir = new File(System.getProperty("launch.out", "target/launch"));
        dir.mkdirs();
        File png = new File(dir, file);
        // The bitmap matches the decor view's laid-out size in pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // only a dialog of the screen shown: a finished screen's windows go with it on a device
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity or a plain
        // Context is reached.
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        // Drops a dialog that belongs to another activity, such as the splash screen's dialog when
        // the next screen is captured.
        if (owner != activity) dialog = null;
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("== dialog (" + d.getWidth() + "x" + d.getHeight() + " px)");
            dump(d, 0);
            // Covers the screen with 50% black (alpha 0x80) as a dialog's dim would.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            // Centers the dialog on the screen: a 600 px wide dialog on a 720 px screen is drawn
            // 60 px from the left.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
        // Gives null unless a showing dialog of this activity was found, and launch() relies on
        // that to decide whether to tap agree.
        return dialog;
    }

    private static void dump(View v, int depth) {
        // Skips invisible and gone views along with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids made at run time have no resource name and throw NotFoundException, so they
                // are printed in hex.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            line.append(" \"").append(tv.getText()).append('"');
            if (v instanceof EditText && tv.getHint() != null) line.append(" hint=\"").append(tv.getHint()).append('"');
        }
        // Left and top are relative to the parent, not to the screen.
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
            .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // getGlobalVisibleRect returns false when no part of the view lies within the visible
        // area.
        if (!v.getGlobalVisibleRect(new Rect())) line.append(" (off screen)");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
