/*
 * A stroke brush whose paint uses CLEAR mode, so it removes the pixels it covers; color changes
 * are ignored, so the paint stays as set here.
 */
package app.brush.vector;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class EraserBrush extends StrokeBrush {
    public EraserBrush(int minSize, int maxSize) {
        super(minSize, maxSize);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.WHITE);
    }

    @Override
    public void setColor(int color) {
        // do nothing
    }
}
