package app.brush.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import app.Stroke;
import app.brush.Brush;
import app.brush.Renderer;

public class StampRenderer implements Renderer {
    /**
     * The canvas on which the connected line of dabs is drawn
     */
    public Canvas canvas;

    /**
     * The brush used to paint
     */
    public StampBrush brush;

    /**
     * The position from which the next segment is drawn, or null before the first point
     * of a stroke.
     */
    public float[] points;

    /**
     * The Bitmap to which the canvas is attached
     */
    public Bitmap bitmap;

    /**
     * Draws a stroke with a brush to the renderer.
     *
     * @param stroke the next series of points to render.
     */
    @Override
    public void drawStroke(Stroke stroke) {
        // action 0 starts a new stroke
        if (stroke.action == 0) {
            // erase bitmap
            points = null;
            // Clears the whole bitmap, so it holds only the current stroke.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        // From 0 to stroke.count - 3 when indexing array elements
        for (int i = 0; i + 1 < stroke.count - 2; i += 2) {
            addPoint(stroke.coords[i], stroke.coords[i + 1]);
        }
        // Add the last point.
        if (stroke.count != 0) {
            float endX = stroke.coords[stroke.count - 2];
            float endY = stroke.coords[stroke.count - 1];
            // action 1 ends the stroke: draw up to the last point and, if the segment was too
            // short to draw anything, stamp a single dab at the end point.
            if (stroke.action == 1) {
                // Action 1 expects an earlier point of the stroke; otherwise points is null.
                float startX = points[0];
                float startY = points[1];
                brush.drawSegment(canvas, points, endX, endY);
                // drawSegment leaves points unchanged only when the segment is shorter than
                // spacing, so a tap or tiny stroke still leaves one dab.
                if (startX == points[0] && startY == points[1]) {
                    brush.drawDab(canvas, endX, endY);
                }
            } else {
                addPoint(endX, endY);
            }
        }
    }

    /**
     * Either paints a segment from the stored position to the current point
     * or, at the start of a stroke, stores the current point.
     *
     * @param x current x coordinate
     * @param y current y coordinate
     */
    public final void addPoint(float x, float y) {
        if (points == null) {
            points = new float[]{x, y};
        } else {
            brush.drawSegment(canvas, points, x, y);
        }
    }

    @Override
    public void setBrush(Brush brush) {
        // Only stamp brushes fit; any other Brush throws ClassCastException.
        this.brush = (StampBrush) brush;
    }

    @Override
    public void draw(Canvas canvas) {
        // Copies the stroke bitmap at the origin, unscaled.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
