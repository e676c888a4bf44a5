/*
 * Supplies a grid with one cell per ClothesItem, inflating the grid_item layout and filling its
 * image and name views from the item. The list is held by reference, not copied, so later changes
 * to it show once the grid next asks for views.
 */
package app.design.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.design.common.model.ClothesItem;

import java.util.List;

import web.id.ddesain.R;

/**
 * Grid cells of the garments, each its picture above its name.
 */
public class GridAdapter extends BaseAdapter {
    public Context context;
    public List<ClothesItem> items;

    public GridAdapter(Context context, List<ClothesItem> items) {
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
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is reused as it is, so the image and name must be set below for every
        // position or old values would stay.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        ClothesItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(item.imageRes);
        ((TextView) view.findViewById(R.id.name)).setText(item.name);
        return view;
    }
}
