/*
 * Drives the garment editor Kaos under Robolectric with native graphics, so views draw real pixels
 * that the tests can read. Helpers open Kaos through the first cell of MainActivity's or
 * LoadProject's grid, press toolbar buttons a set number of times, send synthetic drags across the
 * pager and render views to bitmaps. The tests check that swipes turn pages only while drawing is
 * off, that pen, stamp and eraser change only the layer over the garment, and that a save writes
 * one Project holding a PNG of the front and its strokes, which reopening restores and a second
 * save updates in place.
 */
package web.id.ddesain.activity.kaos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import app.shared.core.model.Project;
import e.a.m;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import web.id.ddesain.MainActivity;
import web.id.ddesain.R;
import web.id.ddesain.activity.LoadProject;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KaosTest {

    static Kaos open(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = from.findViewById(R.id.grid);
        // Robolectric records the intent this click starts without launching it, so Kaos is built
        // from that intent and then idled.
        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Kaos kaos = Robolectric.buildActivity(Kaos.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return kaos;
    }

    static Kaos fromGrid() {
        return open(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static void drag(View v, float x0, float y0, float x1, float y1) {
        // One drag is six events from 0 to 50 ms: down, a move at each quarter of the way, and up.
        // From x 40 to 280 the moves land at 100, 160, 220 and 280.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Kaos k, int id, int times) {
        for (int i = 0; i < times; i++) {
            k.findViewById(id).performClick();
        }
    }

    /** Draws a red pen line across the middle of the current page (drawing is switched on). */
    static void redLine(Kaos k, float y) {
        // Each click toggles or advances from the current state, so these counts assume that
        // drawing is off and the toolbar is as a fresh Kaos opens it.
        click(k, R.id.draw, 1);
        click(k, R.id.brush, 4);
        click(k, R.id.color, 1);
        drag(k.pager, 40, y, 280, y);
    }

    static Bitmap render(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void swipeTurnsPagesUnlessDrawing() {
        Kaos k = fromGrid();
        assertEquals(R.layout.kaos_depan, k.baju[0]);
        assertEquals(R.layout.kaos_belakang, k.baju[1]);
        assertEquals(View.VISIBLE, k.pages[0].getVisibility());
        assertEquals(View.INVISIBLE, k.pages[1].getVisibility());
        float y = k.pager.getHeight() / 2f;
        drag(k.pager, 280, y, 40, y);
        assertEquals(1, k.pager.getCurrentItem());
        assertEquals(View.VISIBLE, k.pages[1].getVisibility());
        click(k, R.id.draw, 1);
        // The first drag, right to left with drawing off, turned to page 1. With drawing on, the
        // reverse drag stays on that page and instead leaves one stroke covering x 160.
        drag(k.pager, 40, y, 280, y);
        assertEquals(1, k.pager.getCurrentItem());
        assertEquals(1, k.views[1].strokes.length());
        assertNotEquals(0, Color.alpha(k.views[1].layer.getPixel(160, (int) y)));
    }

    @Test
    public void penStampAndEraserDrawOnTheLayerOnly() {
        Kaos k = fromGrid();
        int cy = k.pager.getHeight() / 2;
        Bitmap garment = render(k.pages[0].getChildAt(0));
        redLine(k, cy - 20);
        Bitmap layer = k.views[0].layer;
        for (int x = 60; x <= 260; x += 50) {
            assertEquals(Color.RED, layer.getPixel(x, cy - 20));
        }
        // One more brush click gives a tool that leaves a visible mark; three more after that give
        // one that clears pixels.
        click(k, R.id.brush, 1);
        drag(k.pager, 40, cy + 20, 280, cy + 20);
        assertNotEquals(0, Color.alpha(layer.getPixel(160, cy + 20)));
        click(k, R.id.brush, 3);
        // This vertical drag at x 160 crosses both marks, which become fully transparent there,
        // while (60, cy - 20), off its path, stays red.
        drag(k.pager, 160, cy - 60, 160, cy + 60);
        assertEquals(0, layer.getPixel(160, cy - 20));
        assertEquals(0, layer.getPixel(160, cy + 20));
        assertEquals(Color.RED, layer.getPixel(60, cy - 20));
        Bitmap page = render(k.pages[0]);
        // The garment is opaque where the layer was erased, so the equal pixels below show that
        // the tools left it untouched.
        assertEquals(255, Color.alpha(garment.getPixel(160, cy - 20)));
        assertEquals(garment.getPixel(160, cy - 20), page.getPixel(160, cy - 20));
        assertEquals(garment.getPixel(160, cy + 20), page.getPixel(160, cy + 20));
    }

    @Test
    public void saveStoresTheFrontPictureAndStrokes() throws Exception {
        Kaos k = fromGrid();
        int cy = k.pager.getHeight() / 2;
        redLine(k, cy);
        click(k, R.id.save, 1);
        // Robolectric starts each test with fresh app data, so this one save must leave exactly
        // one Project.
        List<Project> all = m.e().findAll(Project.class);
        assertEquals(1, all.size());
        JSONObject data = new JSONObject(all.get(0).data);
        byte[] png = Base64.decode(data.getString("sc_depan"), 0);
        Bitmap front = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(k.pages[0].getHeight(), front.getHeight());
        assertEquals(Color.RED, front.getPixel(160, cy));
        JSONObject stroke = data.getJSONArray("depan").getJSONObject(0);
        assertEquals(0, stroke.getInt("brush"));
        assertEquals(Color.RED, stroke.getInt("color"));
        // redLine's drag sends six touch positions (down, four moves, up); the expected 12 is
        // twice that.
        assertEquals(12, stroke.getJSONArray("points").length());
    }

    @Test
    public void reopenedProjectShowsItsStrokesAndSavesInPlace() throws Exception {
        Kaos k = fromGrid();
        int cy = k.pager.getHeight() / 2;
        redLine(k, cy);
        // Switching drawing off lets the drag turn to the back page; once drawing is switched back
        // on, the next drag becomes a second stroke there, still red.
        click(k, R.id.draw, 1);
        drag(k.pager, 280, cy, 40, cy);
        click(k, R.id.draw, 1);
        drag(k.pager, 40, cy + 40, 280, cy + 40);
        click(k, R.id.save, 1);
        int id = m.e().findAll(Project.class).get(0).id;

        // Reopening through LoadProject's first cell must put each page's strokes on that page's
        // own layer, so the back stroke at cy + 40 must not appear on the front.
        Kaos again = open(Robolectric.buildActivity(LoadProject.class).setup().get());
        assertEquals(Color.RED, again.views[0].layer.getPixel(160, cy));
        assertEquals(0, again.views[0].layer.getPixel(160, cy + 40));
        assertEquals(Color.RED, again.views[1].layer.getPixel(160, cy + 40));
        redLine(again, cy - 40);
        click(again, R.id.save, 1);
        List<Project> all = m.e().findAll(Project.class);
        assertEquals(1, all.size());
        assertEquals(id, all.get(0).id);
        assertEquals(2, new JSONObject(all.get(0).data).getJSONArray("depan").length());
    }
}
