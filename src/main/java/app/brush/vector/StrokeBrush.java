/*
 * Base for brushes drawn as round-capped, round-joined path lines whose stroke width follows the
 * pressure-derived size.
 */
package app.brush.vector;

import android.graphics.Paint;

import app.brush.Brush;

public abstract class StrokeBrush extends Brush {
    @Override
    public void setPressure(float pressure) {
        super.setPressure(pressure);
        paint.setStrokeWidth(size);
    }

    @Override
    public int getSize() {
        // Reports twice the stroke width, e.g. a width of 6 gives 12.
        return super.getSize() * 2;
    }

    public StrokeBrush(int minSize, int maxSize) {
        super(minSize, maxSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }
}
