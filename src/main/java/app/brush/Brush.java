package app.brush;

import android.graphics.Paint;

/**
 * Shared size and paint state; subclasses decide how the paint is applied and what setColor
 * changes.
 */
public abstract class Brush {
    public int minSize;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public float pressure;
    public int size;
    public int maxSize;

    /**
     *  @return the width of the brush as displayed in the canvas.
     */
    public int getSize() {
        return size;
    }

    /**
     * Brush size as a function of pressure
     * can be customized
     *
     * @param pressure floating point value from 0 to 1
     */
    public void setPressure(float pressure) {
        this.pressure = pressure;
        // Linear between the bounds, then truncated: min 4, max 20 and pressure 0.5 give 12.
        size = (int) (this.minSize + this.pressure * (this.maxSize - this.minSize));
    }

    /**
     *
     * @param minSize  the brush size at pressure 0, at least 1.
     * @param maxSize  the brush size at pressure 1, at least 1.
     */
    public Brush(int minSize, int maxSize) {
        this.minSize = minSize;
        // Each bound is raised to at least 1 on its own.
        if (this.minSize < 1)
            this.minSize = 1;
        this.maxSize = maxSize;
        if (this.maxSize < 1)
            this.maxSize = 1;
    }

    /**
     * Sets the color of the brush.
     *
     * @param color  the color of the brush stroke.
     */
    public abstract void setColor(int color);

    /**
     * @return the brush size divided by 5, always at least 1.
     */
    public float getScale(){
        float scale = size / 5f;
        return scale > 1 ? scale : 1;
    }
}
