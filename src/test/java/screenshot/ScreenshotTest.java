/*
 * Walks a chain of activities under Robolectric, from the launch intent onward, and saves one
 * image per activity into target/screenshots. screens() builds each activity and lets the main
 * looper run three seconds of simulated time. It then renders the activity with save() and follows
 * the next intent the app started. save() paints the window's decor view onto a white bitmap. For
 * fragment activities, drawDialogs() then walks the fragment tree and paints every showing dialog
 * on top.
 */
package screenshot;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Runs the app as a user would: its launcher activity, then each activity it starts; a PNG per screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenshotTest {
    /**
     * Bounds the chain so that activities which keep starting one another still stop; at most five
     * images are written.
     */
    static final int MAX_SCREENS = 5;

    @Test
    public void screens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        // A relative path, so it resolves against the working directory of the test JVM; an
        // existing folder is reused.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            ComponentName cn = intent.getComponent();
            // Each followed intent must name its activity class explicitly, because the class is
            // loaded from the component name. asSubclass throws ClassCastException if that class
            // is no Activity.
            Class<? extends Activity> cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the activity read the extras the previous screen put in.
            // setup() runs create, start, postCreate and resume, so the decor view is attached and
            // laid out before drawing.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            // Runs posted and delayed main-thread tasks falling in the next 3 s. For example, a
            // screen that calls startActivity after 2 s is followed, but one that waits 5 s is
            // not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            save(activity, new File(dir, cls.getSimpleName() + ".png"));
            // Takes the oldest start request not yet taken; null, when nothing was started, ends
            // the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so a decor view that was never laid out
        // yields a 1×1 image instead of an exception.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without this fill, areas the window leaves transparent would stay transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (activity instanceof FragmentActivity) drawDialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // a showing DialogFragment has its own window: draw it on top, centred
    static void drawDialogs(List<Fragment> fragments, Canvas canvas) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View d = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                // save/restore undoes the translate, so each dialog is centred from the canvas
                // origin and not from the previous one.
                canvas.save();
                // On the 360×640 px canvas (mdpi, so 1 dp = 1 px), a 300×200 dialog is shifted by
                // (30, 220). A dialog wider than the canvas gets a negative offset.
                canvas.translate((canvas.getWidth() - d.getWidth()) / 2f, (canvas.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
            // Recurses into child fragments so that nested DialogFragments are drawn after their
            // parent, on top of it. The isAdded check matters because getChildFragmentManager
            // throws IllegalStateException for a fragment with no host.
            if (f.isAdded()) drawDialogs(f.getChildFragmentManager().getFragments(), canvas);
        }
    }
}
