/*
 * Plain holder filled field by field from one gallery entry.
 */
package app.shared.core.model;

/** One upload of the gallery: its title, id and image URL. */
public class GalleryItem {
    public String title;
    public String id;
    public String url;
}
