/*
 * Pairs a decoded thumbnail bitmap with the id of its stored Project.
 */
package app.shared.core.model;

import android.graphics.Bitmap;

/** A saved project as listed: its front thumbnail and id. */
public class ProjectItem {

    public Bitmap thumbnail;
    public int id;
}
