package app.brush.bitmap;

import android.graphics.Canvas;

import app.brush.Brush;

public abstract class StampBrush extends Brush {
    /**
     * Must not be 0: updateSpacing divides by it in integer arithmetic.
     */
    public final int spacingDivisor;
    /**
     * Actual spacing from one stamp to the next. The lower, the more stamps will be painted for
     * one pointer touch event forming a smooth stroke.
     */
    public float spacing;

    /**
     * The base class for all stamp brushes.
     *
     * @param minSize        minimum brush size.
     * @param maxSize        maximum brush size.
     * @param spacingDivisor the brush size is divided by this to get the spacing between stamps.
     */
    public StampBrush(int minSize, int maxSize, int spacingDivisor) {
        super(minSize, maxSize);
        this.spacingDivisor = spacingDivisor;
        // size is still 0 here, so spacing starts at 1 until setPressure runs.
        updateSpacing();
    }

    /**
     * @param size a floating point number between 0 and 1 -
     *             represents the percentage between min and max brush size.
     */
    @Override
    public void setPressure(float size) {
        super.setPressure(size);
        // Runs after super so the new size is used.
        updateSpacing();
    }

    /**
     * Draws a dab (stamp) of the brush to the canvas.
     *
     * @param canvas - the canvas onto which we draw the stamp
     * @param cx     - the x-coordinate of the dab center
     * @param cy     - the y-coordinate of the dab center
     */
    public abstract void drawDab(Canvas canvas, float cx, float cy);

    /**
     * Draws stamps along the segment from startPos to (endX, endY) at the current spacing and
     * moves startPos on to where the next stamp would go. Does nothing if the segment is
     * shorter than the spacing.
     *
     * @param canvas   the canvas to draw to.
     * @param startPos two elements array, containing startX and startY as the only elements.
     * @param endX     the x-coordinate of the end point
     * @param endY     the y-coordinate of the end point
     */
    public abstract void drawSegment(Canvas canvas, float[] startPos, float endX, float endY);

    /**
     * @return the spacing between stamps.
     */
    @Override
    public float getScale() {
        // Stamp brushes report spacing here instead of size / 5.
        return spacing;
    }

    public final void updateSpacing() {
        // Integer division happens before the float store: size 50 and divisor 6 give 8. Never
        // below 1, so drawSegment always advances.
        spacing = size / spacingDivisor;
        if (spacing < 1)
            spacing = 1;
    }
}
