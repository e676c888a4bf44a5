/*
 * Feeds a grid one image cell per ProjectItem, showing its thumbnail bitmap. The list is held by
 * reference, so the caller fills it before the grid asks for views.
 */
package app.shared.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.shared.core.model.ProjectItem;

import java.util.List;

/** Grid adapter showing each saved project's thumbnail. */
public class ProjectAdapter extends BaseAdapter {

    public Context context;
    public List<ProjectItem> items;

    public ProjectAdapter(Context context, List<ProjectItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell is a plain ImageView built here, so a recycled view can be cast directly, and
        // only a new one needs its layout set.
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            // MATCH_PARENT width fills the column, and the fixed 300 px height keeps rows even
            // whatever the thumbnail's shape.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        view.setImageBitmap(items.get(position).thumbnail);
        return view;
    }
}
