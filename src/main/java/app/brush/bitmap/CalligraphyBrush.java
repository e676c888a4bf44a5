package app.brush.bitmap;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class CalligraphyBrush extends StampBrush {
    public RectF oval = new RectF();
    public float radiusY;
    public float radiusX;

    /**
     * @param minSize the minimum brush size
     * @param maxSize the maximum brush size
     * @param spacingFactor the brush size is divided by this to get the spacing between stamps (dabs)
     */
    public CalligraphyBrush(int minSize, int maxSize, int spacingFactor) {
        super(minSize, maxSize, spacingFactor);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // SRC replaces rather than blends, so overlapping dabs don't build up translucent color.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    @Override
    public void setPressure(float size) {
        super.setPressure(size);
        // Integer division on getSize: size 20 gives radiusX 10 and radiusY 2, a flat nib.
        radiusY = getSize() / 8;
        radiusX = getSize() / 2;
    }

    @Override
    public void setColor(int color) {
        // Plain fill color; unlike BitmapBrush there is no stamp to rebuild.
        paint.setColor(color);
    }

    @Override
    public void drawDab(Canvas canvas, float cx, float cy) {
        // Tilts the flat oval 45 degrees about its center; the matching rotate afterwards restores
        // the canvas.
        canvas.rotate(-45, cx, cy);
        oval.left = cx - radiusX;
        oval.top = cy - radiusY;
        oval.right = cx + radiusX;
        oval.bottom = cy + radiusY;
        canvas.drawOval(oval, paint);
        canvas.rotate(45, cx, cy);
    }

    @Override
    public void drawSegment(Canvas canvas, float[] startPos, float endX, float endY) {
        // We need to calculate how much further do we need to go along the vector x,y
        float xDistance = endX - startPos[0];
        float yDistance = endY - startPos[1];
        float segmentLength = (float) Math.sqrt(xDistance * xDistance + yDistance * yDistance);
        if (segmentLength < spacing) {
            // the total length of this vector is not enough to paint one dab !
            return;
        }
        // n is a counter which goes from 0 to 1 (and is logically 'the distance from start')
        // with some fixed 'step'.
        float n, step;
        // Spacing 3 over length 30 gives step 0.1, a dab about every tenth of the segment.
        step = spacing / segmentLength;
        for (n = 0; n <= 1; n += step) {
            float cx = startPos[0] + n * (endX - startPos[0]);
            float cy = startPos[1] + n * (endY - startPos[1]);
            // Same as drawDab, inlined for each dab.
            canvas.rotate(-45, cx, cy);
            oval.left = cx - radiusX;
            oval.top = cy - radiusY;
            oval.right = cx + radiusX;
            oval.bottom = cy + radiusY;
            canvas.drawOval(oval, paint);
            canvas.rotate(45, cx, cy);
        }
        // n is now one step past the last dab, so the start moves to where the next dab goes
        startPos[0] = startPos[0] + (n) * (endX - startPos[0]);
        startPos[1] = startPos[1] + (n) * (endY - startPos[1]);

    }

}
