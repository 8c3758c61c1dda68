package com.lorvitia.origami_for_xmas.model;

/**
 * One category as the drawer and the grid show it: a title and an icon resource id.
 */
public class NavDrawerItem {
    private String title;
    /**
     * A drawable resource id, passed straight to ImageView.setImageResource.
     */
    private int icon;

    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
