package app;

/**
 * Points of a stroke fed to a brush Renderer.
 */
public class Stroke {
    /**
     * 0 down (starts the stroke), 1 up (ends it), 2 move.
     */
    public int action;
    /**
     * x,y pairs.
     */
    public float[] coords;
    /**
     * The number of floats of coords in use.
     */
    public int count;
}
