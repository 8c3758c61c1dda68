package com.lorvitia.origami_for_xmas.adapter;

import android.content.Context;

import com.lorvitia.origami_for_xmas.R;
import com.lorvitia.origami_for_xmas.model.NavDrawerItem;

import java.util.ArrayList;

/**
 * Shows each category's big icon and title in the home screen's grid.
 */
public class HomeFragmentAdapter extends NavDrawerListAdapter {

    /**
     * Reuses the drawer binding, so grid_item needs views with ids icon and title.
     */
    public HomeFragmentAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        super(context, navDrawerItems, R.layout.grid_item);
    }
}
