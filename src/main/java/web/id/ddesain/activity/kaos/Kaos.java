/*
 * Builds the two-page garment editor and saves its designs. onCreate takes two layout ids from the
 * intent, or from a stored Project's JSON, inflates each into a FrameLayout page and lays a
 * DrawingView over it. Both views share the library's BrushController, so the brush, colour and
 * size buttons affect both pages. save renders the front page to PNG, bundles it with both views'
 * strokes, and writes a Project inside a store transaction.
 */
package web.id.ddesain.activity.kaos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import d.b.k.l;

import e.a.m;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

import app.brush.BrushController;
import app.brush.BrushLibrary;
import app.shared.core.model.Project;

import web.id.ddesain.R;
import web.id.ddesain.dapur.DesainPager;
import web.id.ddesain.dapur.DrawingView;

/**
 * The editor: the garment's front and back as pages of a DesainPager, each under a drawing view.
 * Started with "baju" (front and back layouts) or with "load" and the "id" of a saved Project.
 */
public class Kaos extends l {
    /**
     * Colours the colour button cycles through. colorIndex starts at 0 but is applied only on a
     * tap, so the first tap moves to index 1, red, and after yellow it wraps to black.
     */
    public static final int[] COLORS = {Color.BLACK, Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};

    public DesainPager pager;
    public BrushLibrary library;
    public BrushController controller;
    /**
     * Front and back layout ids, in that order; index 0 is always the front.
     */
    public int[] baju;
    /**
     * Parallel to views and baju: index 0 front, 1 back, filled in onCreate.
     */
    public FrameLayout[] pages = new FrameLayout[2];
    public DrawingView[] views = new DrawingView[2];
    public int colorIndex;
    /**
     * The stored project, null until a new design is saved.
     */
    public Project project;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaos);
        pager = findViewById(R.id.pager);
        library = new BrushLibrary(getResources());
        controller = library.controller;
        try {
            JSONObject data = null;
            baju = getIntent().getIntArrayExtra("baju");
            // A loaded project replaces the intent's baju with the layout ids it was saved with.
            if (getIntent().getBooleanExtra("load", false)) {
                int id = getIntent().getIntExtra("id", 0);
                // Scans every stored Project for the id; if several match, the last one wins.
                for (Project p : m.e().findAll(Project.class)) {
                    if (p.id == id) {
                        project = p;
                    }
                }
                // project.data holds the JSON that save writes, with the keys baju, depan,
                // belakang and sc_depan.
                data = new JSONObject(project.data);
                baju = new int[]{data.getJSONArray("baju").getInt(0), data.getJSONArray("baju").getInt(1)};
            }
            for (int i = 0; i < 2; i++) {
                pages[i] = new FrameLayout(this);
                // Inflating into the page makes the garment layout its first child, so the
                // DrawingView added next lies above it and catches the touches.
                getLayoutInflater().inflate(baju[i], pages[i]);
                views[i] = new DrawingView(this, controller);
                if (data != null) {
                    // Drawn again once the view has its size.
                    views[i].strokes = data.getJSONArray(i == 0 ? "depan" : "belakang");
                }
                pages[i].addView(views[i]);
                // Pages are added in index order, so page 0, the one save captures, is the front.
                pager.addView(pages[i]);
            }
        } catch (JSONException e) {
            // Malformed saved JSON stops the activity rather than opening a half-built editor.
            throw new RuntimeException(e);
        }

        final ToggleButton draw = findViewById(R.id.draw);
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While drawing, paging is off so that sideways strokes are not taken as swipes.
                // Both views share the one flag, so either page can be drawn on.
                pager.setPagingEnabled(!draw.isChecked());
                views[0].drawing = views[1].drawing = draw.isChecked();
            }
        });
        final Button brush = findViewById(R.id.brush);
        brush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles through the library's brushes and wraps: with n brushes, id n-1 goes back
                // to 0.
                controller.setBrushId((controller.brushId + 1) % library.brushes.length);
                // The label is the brush class's simple name with "Brush" removed, so StampBrush
                // shows as "Stamp".
                brush.setText(library.getBrush(controller.brushId).getClass().getSimpleName().replace("Brush", ""));
            }
        });
        final Button color = findViewById(R.id.color);
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorIndex = (colorIndex + 1) % COLORS.length;
                controller.setColor(COLORS[colorIndex]);
                color.setTextColor(COLORS[colorIndex]);
            }
        });
        findViewById(R.id.size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the current brush's pressure by 0.25 and wraps: from 0.5 it goes to 0.75,
                // then 1, and 1.25 is over 1 so it becomes 0. The controller accepts only 0 to 1.
                float pressure = library.getBrush(controller.brushId).pressure + 0.25f;
                controller.setPressure(pressure > 1 ? 0 : pressure);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The toast shows only when save returns; a JSON error is rethrown before it.
                    save();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Toast.makeText(Kaos.this, "Saved", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stores the design: a new Project with the next id, or the reopened one updated.
     */
    public void save() throws JSONException {
        // The page must already be laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap front = Bitmap.createBitmap(pages[0].getWidth(), pages[0].getHeight(), Bitmap.Config.ARGB_8888);
        pages[0].draw(new Canvas(front));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The quality argument does not matter for PNG, which is lossless.
        front.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Uses the same keys onCreate reads back; sc_depan carries the front picture as Base64
        // text.
        String data = new JSONObject()
                .put("baju", new JSONArray().put(baju[0]).put(baju[1]))
                .put("depan", views[0].strokes)
                .put("belakang", views[1].strokes)
                .put("sc_depan", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))
                .toString();
        m store = m.e();
        // The transaction covers both the id scan and the insert, so picking the new id and
        // storing it happen as one step.
        store.beginTransaction();
        if (project == null) {
            project = new Project();
            // The new id is one past the highest stored id: stored ids 1 and 3 give 4, and an
            // empty store gives 1.
            for (Project p : store.findAll(Project.class)) {
                project.id = Math.max(project.id, p.id);
            }
            project.id++;
            project.data = data;
            store.insert(project);
        } else {
            // A reopened project only has its data replaced in place; it is never inserted a
            // second time.
            project.data = data;
        }
        store.commitTransaction();
    }
}
