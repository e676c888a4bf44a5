/*
 * A stroke brush that draws in the color it is given.
 */
package app.brush.vector;

public class PenBrush extends StrokeBrush {
    public PenBrush(int minSize, int maxSize) {
        super(minSize, maxSize);
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }
}
