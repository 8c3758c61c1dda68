/*
 * Feeds a list of category items to an AdapterView, inflating one row per item from a layout
 * chosen at construction and filling it with the item's icon and title. The public constructor
 * uses the drawer row layout, while the protected one lets a subclass pass its own layout. Any
 * layout given must hold an ImageView with id icon and a TextView with id title, since getView
 * looks both up and sets them.
 */
package com.lorvitia.origami_for_xmas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvitia.origami_for_xmas.R;
import com.lorvitia.origami_for_xmas.model.NavDrawerItem;

import java.util.ArrayList;

/**
 * Shows each category's icon and title in the slide-out drawer list.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private int itemLayout;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        this(context, navDrawerItems, R.layout.drawer_list_item);
    }

    /**
     * The list is kept by reference, so the adapter shows whatever that list holds each time it is
     * asked.
     */
    protected NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems, int itemLayout) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same item only while the list order
        // stays fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when there is no recycled one; attachToRoot is false so the
            // AdapterView adds the row itself, and a reused row just has its icon and title set
            // again below.
            convertView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }
        ImageView imgIcon = convertView.findViewById(R.id.icon);
        TextView txtTitle = convertView.findViewById(R.id.title);

        imgIcon.setImageResource(navDrawerItems.get(position).getIcon());
        txtTitle.setText(navDrawerItems.get(position).getTitle());
        return convertView;
    }
}
