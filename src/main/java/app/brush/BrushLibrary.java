/*
 * Builds the five drawing brushes from resource sizes and bitmaps, gives each a starting pressure
 * and color, and then creates the controller that picks among them by index; getBrush turns an
 * index into its brush and rejects any index outside the array.
 */
package app.brush;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.R;
import app.brush.bitmap.BitmapBrush;
import app.brush.bitmap.CalligraphyBrush;
import app.brush.bitmap.ScatterBrush;
import app.brush.vector.EraserBrush;
import app.brush.vector.PenBrush;

public class BrushLibrary {
    public BrushController controller;
    public Brush[] brushes = new Brush[5];

    public BrushLibrary(Resources res) {
        brushes[0] = new PenBrush(res.getDimensionPixelSize(R.dimen.pen_min_stroke_size),
                res.getDimensionPixelSize(R.dimen.pen_max_stroke_size));
        brushes[1] = new ScatterBrush(
                BitmapFactory.decodeResource(res, R.drawable.brush_pencil),
                res.getDimensionPixelSize(R.dimen.pencil_min_stroke_size),
                res.getDimensionPixelSize(R.dimen.pencil_max_stroke_size), 6);
        brushes[4] = new EraserBrush(res.getDimensionPixelSize(R.dimen.eraser_min_stroke_size),
                res.getDimensionPixelSize(R.dimen.eraser_max_stroke_size));
        brushes[3] = new BitmapBrush(BitmapFactory.decodeResource(res, R.drawable.brush_0),
                res.getDimensionPixelSize(R.dimen.brush0_min_stroke_size),
                res.getDimensionPixelSize(R.dimen.brush0_max_stroke_size), 6);
        brushes[2] = new CalligraphyBrush(
                res.getDimensionPixelSize(R.dimen.calligraphy_min_stroke_size),
                res.getDimensionPixelSize(R.dimen.calligraphy_max_stroke_size),
                20);

        // Every slot must be filled before this loop runs, since it calls methods on each element.
        for (Brush brush : brushes) {
            // Pressure must come before color because the bitmap brushes create their stamp in
            // setPressure and redraw it in setColor; 0.5 gives a size halfway between the limits,
            // e.g. min 2 and max 10 give 6.
            brush.setPressure(0.5f);
            brush.setColor(Color.BLACK);
        }
        controller = new BrushController(this);
    }


    public Brush getBrush(int brushId) {
        // Valid ids run from 0 to 4.
        if (brushId >= brushes.length || brushId < 0) {
            throw new IllegalArgumentException("There is no brush with id = " + brushId +
                    " in " + BrushLibrary.class);
        }
        return brushes[brushId];
    }
}
