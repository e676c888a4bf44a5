package app.brush;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BrushController {
    public BrushLibrary library;

    /**
     * Indexes BrushLibrary.brushes; 1 starts on the ScatterBrush.
     */
    public int brushId = 1;
    public int color = Color.BLACK;
    public List<Invalidatable> views = new ArrayList<>();

    public BrushController(BrushLibrary library) {
        this.library = library;
    }

    public int getBrushId() {
        return brushId;
    }

    /**
     * Sets the color of the brush.
     *
     * @param color the color of the brush
     */
    public void setColor(int color) {
        this.color = color;
        library.getBrush(brushId).setColor(this.color);
        invalidateViews();
    }

    /**
     * Sets the id of the current brush.
     *
     * @param id the id of the current brush.
     */
    public void setBrushId(int id) {
        brushId = id;
        // Each brush keeps its own color, so the current color is pushed to the newly selected
        // one.
        library.getBrush(brushId).setColor(color);
        invalidateViews();
    }

    /**
     * Sets the brush size
     *
     * @param size a floating point number between [0,1]
     */
    public void setPressure(float size) {
        // Both ends, 0 and 1, are accepted.
        if (size > 1 || size < 0) {
            throw new IllegalArgumentException("Size must be between 0 and 1");
        }
        library.getBrush(brushId).setPressure(size);
        invalidateViews();
    }

    /**
     * Every setter calls this so registered views redraw with the new brush state.
     */
    public final void invalidateViews() {
        for (Invalidatable view : views) {
            view.invalidate();
        }
    }

    public interface Invalidatable {
        void invalidate();
    }
}
