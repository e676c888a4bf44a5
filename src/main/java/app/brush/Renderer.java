package app.brush;

import android.graphics.Canvas;

import app.Stroke;

/**
 * Implementations here read the brush given by setBrush, so call it before drawStroke or draw.
 */
public interface Renderer {
    /**
     * @param stroke the next series of points to render.
     */
    void drawStroke(Stroke stroke);

    /**
     * Prepare the renderer for the new brush selected by the user.
     *
     * @param brush the brush selected by the user.
     */
    void setBrush(Brush brush);

    /**
     * Renders the contents of the renderer to the target canvas.
     *
     * @param canvas - the canvas to draw to.
     */
    void draw(Canvas canvas);


}
