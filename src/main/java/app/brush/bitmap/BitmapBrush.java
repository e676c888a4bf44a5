package app.brush.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Resource to bitmap brush
 */
public class BitmapBrush extends StampBrush {
    public Bitmap source;
    public Bitmap stamp;

    public Canvas stampCanvas = new Canvas();
    public float halfWidth;
    public float halfHeight;

    /**
     * @param source     the bitmap resource to use as a base for the brush.
     * @param minSize    sets min value of the brush; the stamp height follows the bitmap ratio.
     * @param maxSize    sets max value of the brush
     * @param spacingFactor the brush size is divided by this to get the spacing between stamps.
     */
    public BitmapBrush(Bitmap source, int minSize, int maxSize, int spacingFactor) {
        super(minSize, maxSize, spacingFactor);
        this.source = source;
    }

    /**
     * @param color  The color of the brush; its alpha also sets the alpha of the paint.
     */

    @Override
    public void setColor(int color) {
        // SRC_ATOP tints the source pixels with the color while keeping the bitmap's own alpha
        // shape.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        paint.setAlpha(Color.alpha(color));
        // Needs stamp, so setPressure must have run before the first setColor.
        rebuildStamp();
    }


    @Override
    public void drawDab(Canvas canvas, float cx, float cy) {
        // The stamp already carries color and alpha, so no paint is needed when drawing it.
        canvas.drawBitmap(stamp, cx - halfWidth, cy - halfHeight, null);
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
        // Step is a fraction of the segment: spacing 8 over length 40 gives 0.2, with dabs at 0,
        // 0.2 and so on up to 1.
        step = spacing / segmentLength;
        for (n = 0; n <= 1; n += step) {
            float cx = startPos[0] + n * (endX - startPos[0]);
            float cy = startPos[1] + n * (endY - startPos[1]);
            canvas.drawBitmap(stamp, cx - halfWidth, cy - halfHeight, null);
        }
        // n is now one step past the last dab, so the start moves to where the next dab goes
        startPos[0] = startPos[0] + (n) * (endX - startPos[0]);
        startPos[1] = startPos[1] + (n) * (endY - startPos[1]);
    }

    public final void rebuildStamp() {
        // The stamp is reused, so earlier content is cleared first.
        stampCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        float scaleWidth = 1f * stamp.getWidth() / source.getWidth();
        float scaleHeight = 1f * stamp.getHeight() / source.getHeight();
        stampCanvas.scale(scaleWidth, scaleHeight);
        stampCanvas.drawBitmap(source,0,0,paint);
        // Undo the scale so repeated rebuilds don't compound it.
        stampCanvas.scale(1/scaleWidth, 1/scaleHeight);
    }

    @Override
    public void setPressure(float size) {
        super.setPressure(size);
        // Width is size and height keeps the source ratio: size 30 on a 60x90 source gives 30x45.
        stamp = Bitmap.createBitmap(this.size, (int)(((float )this.size/ source.getWidth()) * source.getHeight()), Bitmap.Config.ARGB_8888);
        stampCanvas.setBitmap(stamp);
        rebuildStamp();
        // Integer halves, so the dab is centered to within a pixel.
        halfWidth = stamp.getWidth() / 2;
        halfHeight = stamp.getHeight() / 2;
    }
}
