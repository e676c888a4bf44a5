/*
 * Collects stroke points into one path and draws it with the selected brush's paint; setBrush must
 * run before draw, since the paint starts unset.
 */
package app.brush.vector;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.Stroke;
import app.brush.Brush;
import app.brush.Renderer;

public class PathRenderer implements Renderer {
    public Path path = new Path();
    public Paint paint;

    @Override
    public void drawStroke(Stroke stroke) {
        int numPoints = stroke.count;
        // action 0 starts a new path
        if (stroke.action == 0) {
            // Action 0 discards the previous path, so only the current stroke is kept.
            path.reset();
            path.moveTo(stroke.coords[0], stroke.coords[1]);
            // the first point starts the path, the rest are joined with lines
            for (int i = 2; i + 1 < numPoints; i += 2) {
                path.lineTo(stroke.coords[i], stroke.coords[i + 1]);
            }
        } else if (stroke.action == 1 || stroke.action == 2) {
            // Actions 1 and 2 extend the path from its last point; any other action adds nothing.
            for (int i = 0; i + 1 < numPoints; i += 2) {
                path.lineTo(stroke.coords[i], stroke.coords[i + 1]);
            }
        }
    }

    @Override
    public void setBrush(Brush brush) {
        paint = brush.paint;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
