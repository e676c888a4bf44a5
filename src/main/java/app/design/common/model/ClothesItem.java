/*
 * Holds a garment's display name and the drawable resource id its grid cell shows.
 */
package app.design.common.model;

/**
 * A garment of the main grid: its name and picture.
 */
public class ClothesItem {
    public String name;
    public int imageRes;

    public ClothesItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
