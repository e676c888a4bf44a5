package app.brush.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ScatterBrush extends BitmapBrush {
    // precomputed random rotations, used in turn for the stamps of a segment
    public static float[] angles = new float[100];
    /**
     * Shared by all instances and carried across segments, so the rotation sequence continues from
     * stroke to stroke.
     */
    public static int angleIndex;

    static {
        for (int i = 0; i < angles.length; i++) {
            // Filled once when the class loads; values lie in [0, 360) degrees.
            angles[i] = (float) (Math.random() * 360);
        }
    }


    /**
     * A bitmap brush that rotates each stamp.
     * @param source bitmap
     * @param minSize minimum size
     * @param maxSize maximum size
     * @param spacingFactor spacing between stamps
     */
    public ScatterBrush(Bitmap source, int minSize, int maxSize, int spacingFactor) {
        super(source, minSize, maxSize, spacingFactor);
    }

    @Override
    public int getSize() {
        // Reports twice the stamp width, as StrokeBrush does.
        return super.getSize() * 2;
    }

    @Override
    public void drawDab(Canvas canvas, float cx, float cy) {
        // Single dabs take a fresh random angle rather than one from the precomputed table.
        float randomAngle = (float) (Math.random() * 360);
        canvas.rotate(randomAngle, cx, cy);
        canvas.drawBitmap(stamp, cx - halfWidth, cy - halfHeight, null);
        canvas.rotate(-randomAngle, cx, cy);
    }

    @Override
    public void drawSegment(Canvas canvas, float[] startPos, float endX, float endY) {
        // We need to calculate how much further do we need to go along the vector x,y
        float width = endX - startPos[0];
        float height = endY - startPos[1];
        float segmentLength = (float) Math.sqrt(width * width + height * height);
        if (segmentLength < spacing) {
            // the total length of this vector is not enough to paint one dab !
            return;
        }
        // n is a counter which goes from 0 to 1 (and is logically 'the distance from start')
        // with some fixed 'step'.
        float n, step;
        step = spacing / segmentLength;
        for (n = 0; n <= 1; n += step) {
            float cx = startPos[0] + n * (endX - startPos[0]);
            float cy = startPos[1] + n * (endY - startPos[1]);
            // Rotate about the dab center and back, so only this stamp is turned.
            canvas.rotate(angles[angleIndex], cx, cy);
            canvas.drawBitmap(stamp, cx - halfWidth, cy - halfHeight, null);
            canvas.rotate(-angles[angleIndex], cx, cy);
            angleIndex++;
            // Wraps at the table length.
            angleIndex %= angles.length;
        }
        // n is now one step past the last dab, so the start moves to where the next dab goes
        startPos[0] = startPos[0] + (n) * (endX - startPos[0]);
        startPos[1] = startPos[1] + (n) * (endY - startPos[1]);

    }
}
