/*
 * Records and renders freehand strokes for one editor page. Touches, and replayed saved points,
 * both go through begin and add. begin picks a stamp or path renderer for the brush and opens a
 * JSON record; add feeds each point to that renderer and appends it to the record. On the up
 * action the renderer's output is fixed onto the layer bitmap and the record joins strokes. onDraw
 * shows the layer plus any stroke in progress, and onSizeChanged rebuilds the bitmaps and replays
 * strokes set before layout.
 */
package web.id.ddesain.dapur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.Stroke;
import app.brush.Brush;
import app.brush.BrushController;
import app.brush.Renderer;
import app.brush.bitmap.StampBrush;
import app.brush.bitmap.StampRenderer;
import app.brush.vector.PathRenderer;

/**
 * The drawing layer of an editor page: touches are drawn with the controller's brush onto a
 * transparent bitmap above the garment, and each stroke is kept as JSON to be saved and replayed.
 */
public class DrawingView extends View implements BrushController.Invalidatable {
    public BrushController controller;
    public boolean drawing;
    public Bitmap layer;
    public Canvas layerCanvas;
    public PathRenderer pathRenderer = new PathRenderer();
    public StampRenderer stampRenderer = new StampRenderer();
    /**
     * The renderer of the stroke being drawn, null between strokes.
     */
    public Renderer renderer;
    public Stroke stroke = new Stroke();
    /**
     * Finished strokes: {"brush": id, "color": argb, "size": pressure, "points": [x, y, ...]}.
     */
    public JSONArray strokes = new JSONArray();
    public JSONArray points;
    public JSONObject current;

    public DrawingView(Context context, BrushController controller) {
        super(context);
        this.controller = controller;
        controller.views.add(this);
        // One Stroke is reused for every point, holding a single x,y pair, so count stays 2 and
        // only action and coords change.
        stroke.coords = new float[2];
        stroke.count = 2;
    }

    /**
     * Makes the layers at the view's size and draws the recorded strokes onto them again.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any earlier layer is replaced, so all drawing is rebuilt below from the JSON list.
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        // The stamp renderer draws into its own bitmap, kept at the view's size.
        stampRenderer.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        stampRenderer.canvas = new Canvas(stampRenderer.bitmap);
        // The list is swapped out first because replay goes through add, which appends each
        // finished stroke to strokes; without the swap every stroke would be stored twice.
        JSONArray list = strokes;
        strokes = new JSONArray();
        try {
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                Brush brush = controller.library.getBrush(o.getInt("brush"));
                // The brush's own pressure is saved and restored after the stroke, and its colour
                // reset to the controller's, so replay leaves the user's current settings as they
                // were.
                float pressure = brush.pressure;
                brush.setPressure((float) o.getDouble("size"));
                brush.setColor(o.getInt("color"));
                // begin reads brush.pressure, which now holds the saved size, so the rebuilt
                // record keeps that size.
                begin(o.getInt("brush"), o.getInt("color"));
                JSONArray p = o.getJSONArray("points");
                for (int k = 0; k < p.length(); k += 2) {
                    // Each pair index k gets an action: the first pair 0, down; the last pair 1,
                    // up; any other 2, move. Six floats give actions 0, 2, 1.
                    add(k == 0 ? 0 : k + 2 < p.length() ? 2 : 1,
                            (float) p.getDouble(k), (float) p.getDouble(k + 1));
                }
                brush.setPressure(pressure);
                brush.setColor(controller.color);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts a stroke with the brush as it is set now.
     */
    public void begin(int brushId, int color) {
        Brush brush = controller.library.getBrush(brushId);
        // StampBrush and its subclasses use the stamp renderer; every other brush uses the path
        // renderer.
        renderer = brush instanceof StampBrush ? stampRenderer : pathRenderer;
        renderer.setBrush(brush);
        // The same points array goes into the record, so the puts in add show up inside current.
        points = new JSONArray();
        try {
            current = new JSONObject().put("brush", brushId).put("color", color)
                    .put("size", brush.pressure).put("points", points);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Feeds one point to the renderer; at the end (action 1) the stroke goes onto the layer.
     */
    public void add(int action, float x, float y) {
        stroke.action = action;
        stroke.coords[0] = x;
        stroke.coords[1] = y;
        renderer.drawStroke(stroke);
        // Casting to Object boxes each value as a Float instead of letting the float widen to
        // put(double).
        points.put((Object) x).put((Object) y);
        // Action 1 ends the stroke: the renderer's result becomes permanent on the layer, the
        // record joins strokes, and a null renderer tells onDraw that nothing is in progress.
        if (action == 1) {
            renderer.draw(layerCanvas);
            strokes.put(current);
            renderer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only down, up, move and cancel, 0 to 3, pass; higher actions such as pointer events are
        // ignored. When not drawing, false leaves the touch unhandled so a parent such as the
        // pager can take it.
        if (!drawing || action > MotionEvent.ACTION_CANCEL) {
            return drawing;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            begin(controller.brushId, controller.color);
        }
        // MotionEvent's down, up and move are 0, 1 and 2 as in Stroke; a cancel ends the stroke.
        add(action == MotionEvent.ACTION_CANCEL ? 1 : action, event.getX(), event.getY());
        // Redraws after every point so the stroke in progress follows the finger.
        invalidate();
        return true;
    }

    /**
     * The current stroke is drawn in a saved layer, so the eraser clears only the drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Null bounds make the saved layer cover the whole canvas, and restoreToCount composites
        // it back onto the page.
        int save = canvas.saveLayer(null, null);
        canvas.drawBitmap(layer, 0, 0, null);
        if (renderer != null) {
            renderer.draw(canvas);
        }
        canvas.restoreToCount(save);
    }
}
