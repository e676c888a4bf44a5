/*
 * Runs the gallery screen against a local HTTP server. Each test writes two single-colour PNGs of
 * different sizes and modification times into a temporary folder, serves the folder with
 * GalleryServer, points HttpClient at it, and starts RuangPamer from the intent that
 * MainActivity's pamer button sends. Images appear only after work posted to the main looper has
 * run, so the tests poll with idleUntil and tell the two uploads apart by bitmap width and centre
 * colour.
 */
package web.id.ddesain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.core.network.HttpClient;

import com.sun.net.httpserver.HttpServer;

import gallery.GalleryServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import web.id.ddesain.MainActivity;
import web.id.ddesain.R;

@RunWith(RobolectricTestRunner.class)
public class RuangPamerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;
    RuangPamer pamer;

    /** Writes a size x size PNG of one colour, modified at the given time. */
    void image(String name, int size, int color, long modified) throws Exception {
        File f = folder.newFile(name + ".png");
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream closes, because writing the file stamps it with the current time;
        // blue_cap's later stamp makes it the newest upload.
        f.setLastModified(modified);
    }

    /** Idles the main looper until done, for at most ten seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle, so a condition that already holds returns at
        // once; otherwise the loop idles, sleeps 10 ms and checks again.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue(System.currentTimeMillis() < end);
            // Robolectric runs posted main-looper work only when the looper is idled, so results
            // posted from other threads wait for this call.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether the view shows a size x size bitmap of the colour. */
    static boolean shows(ImageView view, int size, int color) {
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Each image is one colour, so the centre pixel is enough: (3, 3) for the 6 px blue image,
        // (2, 2) for the 4 px red one.
        return b.getWidth() == size && b.getPixel(size / 2, size / 2) == color;
    }

    @Before
    public void openGallery() throws Exception {
        image("red_shirt", 4, Color.RED, 1000000000000L);
        image("blue_cap", 6, Color.BLUE, 2000000000000L);
        server = GalleryServer.start(folder.getRoot(), 0);
        // baseUrl is static and shared, so it must hold this test's port before MainActivity is
        // built.
        HttpClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pamer).performClick();
        // Robolectric records the started intent without launching it, so RuangPamer is built from
        // that intent.
        pamer = Robolectric.buildActivity(RuangPamer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> pamer.gridView.getChildCount() == 2);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsTheUploadsNewestFirst() throws Exception {
        idleUntil(() -> shows((ImageView) pamer.gridView.getChildAt(0), 6, Color.BLUE)
                && shows((ImageView) pamer.gridView.getChildAt(1), 4, Color.RED));
        // Each thumbnail sits centred in its cell, not scrolled aside.
        assertEquals(0, pamer.gridView.getChildAt(0).getScrollX());
    }

    @Test
    public void tapOpensTheUploadFullScreen() throws Exception {
        // Cell 1 is red_shirt, the older upload; the dialog below is picked by its nama view
        // rather than as the latest one shown.
        pamer.gridView.performItemClick(pamer.gridView.getChildAt(1), 1, 1);
        // The interstitial shows over it as the latest dialog.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.nama) != null).findFirst().get();
        assertEquals("red shirt - red_shirt", ((TextView) dialog.findViewById(R.id.nama)).getText().toString());
        idleUntil(() -> shows(dialog.findViewById(R.id.myZoomageView), 4, Color.RED));
    }
}
