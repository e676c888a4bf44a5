/*
 * Checks the saved-project flow from end to end. Projects put into the store must survive a
 * reload, the load screen must list only those whose data parses, each showing its sc_depan
 * picture, and a tap must open Kaos with load set and that project's id.
 */
package web.id.ddesain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import app.shared.core.model.Project;

import e.a.m;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import web.id.ddesain.MainActivity;
import web.id.ddesain.R;
import web.id.ddesain.activity.kaos.Kaos;

@RunWith(RobolectricTestRunner.class)
public class LoadProjectTest {

    static void save(int id, String data) {
        Project p = new Project();
        p.id = id;
        p.data = data;
        m.e().insert(p);
    }

    /**
     * Builds minimal project JSON with empty strokes and a blank PNG 5 pixels high whose width, 4
     * or 6, tells the projects apart in the grid.
     */
    static String project(int width) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return "{\"baju\":[" + R.layout.kaos_depan + "," + R.layout.kaos_belakang + "],\"depan\":[],\"belakang\":[],"
                + "\"sc_depan\":\"" + Base64.encodeToString(png.toByteArray(), 0) + "\"}";
    }

    @Test
    public void listsSavedProjectsAfterRestartAndOpensTheTappedOne() {
        m.e().beginTransaction();
        save(1, project(4));
        // Unparsable data sits between the two good entries, so it must be skipped without
        // shifting the others.
        save(2, "not json");
        save(3, project(6));
        m.e().commitTransaction();
        // A restart reads the store back from its file, as App.onCreate does.
        m.a(RuntimeEnvironment.getApplication());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.load).performClick();
        LoadProject load = Robolectric.buildActivity(LoadProject.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Only ids 1 and 3 are listed, and widths 4 + 2 × i give 4 then 6, in stored order.
        assertEquals(2, load.gridView.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            ImageView cell = (ImageView) load.gridView.getAdapter().getView(i, null, load.gridView);
            assertEquals(4 + 2 * i, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
        }

        // Position 1 is the second listed cell, the project with id 3, since id 2 was left out.
        load.gridView.performItemClick(null, 1, 1);
        Intent open = shadowOf(load).getNextStartedActivity();
        assertEquals(Kaos.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("load", false));
        assertEquals(3, open.getIntExtra("id", 0));
    }
}
