package com.lorvitia.origami_for_xmas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorvitia.origami_for_xmas.adapter.HomeFragmentAdapter;
import com.lorvitia.origami_for_xmas.adapter.NavDrawerListAdapter;
import com.lorvitia.origami_for_xmas.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home screen: lists the same categories in a slide-out drawer and a grid, and both open
 * origami_results for the tapped position.
 */
public class MainActivity extends Activity {

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mTitle;
    private String APP_Name;
    private CharSequence mDrawerTitle;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons, navMenuIcons_big;
    private ArrayList<NavDrawerItem> navDrawerItems, navDrawerItems_home;

    private GridView gridview_main;
    private Context mContext;
    private NavDrawerListAdapter adapter;
    private HomeFragmentAdapter adapterhome;

    /**
     * Only used to read ITEM_INFORMATION as the extra key; origami_results reads it through its
     * own instance, so both sides must use the same field.
     */
    private functions funcs = new functions();
    private Intent intent;
    /**
     * Kept as a field because the interstitial close callback runs later and needs the position
     * tapped before the ad was shown.
     */
    private Integer mposition;
    private InterstitialAd mInterstitialAd;
    private ConstraintLayout constraintLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mTitle = mDrawerTitle = getTitle();
        mContext = this;

        APP_Name = getString(R.string.app_name);
        setTitle(APP_Name);

        //Banner AD
        constraintLayout = findViewById(R.id.adView);

        // Start the ads SDK before the banner loads; the completion callback is deliberately left
        // empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //creating the adview
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adUnitId_home));
        adView.setAdListener(new GoogleAdListener(this, adView));
        // The banner is added to the container in code, so its size must be set in loadBanner
        // before loadAd is called.
        constraintLayout.addView(adView);

        loadBanner();

        //interstitial ad
        //loading interstitial ad
        MobileAds.initialize(this, getString(R.string.admob_app_ID));
        // Loaded once here; displayView relies on isLoaded(), so until this request finishes taps
        // go straight to the results screen.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

        //TEST DEVICE IDs
        List<String> testdeviceids = Collections.singletonList("B85CDA51334A6A2AF1FA86714793E7A1");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testdeviceids).build();
        // Applied before the interstitial request is built so that request uses the same
        // configuration as the banner.
        MobileAds.setRequestConfiguration(configuration);

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // load slide menu items
        navMenuTitles = getResources().getStringArray(R.array.nav_category_title);
        gridview_main = findViewById(R.id.gridview_main);

        // nav drawer icons from resources
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_category_icon);
        //for home
        navMenuIcons_big = getResources().obtainTypedArray(R.array.nav_category_icon_big);

        // Getting reference to DrawerLayout
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Getting reference to ListView
        mDrawerList = findViewById(R.id.list_slidermenu);

        navDrawerItems = new ArrayList<NavDrawerItem>();
        navDrawerItems_home = new ArrayList<NavDrawerItem>();

        // adding nav drawer items
        int index = 0;
        // Both lists are indexed by position; the icon arrays must have at least as many entries
        // as the titles, else getResourceId returns -1 for the missing ones.
        while (index < navMenuTitles.length) {
            // Drawer and grid share one position for each title, and origami_results turns that
            // position into its image set.
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[index], navMenuIcons.getResourceId(index, -1)));
            navDrawerItems_home.add(new NavDrawerItem(navMenuTitles[index], navMenuIcons_big.getResourceId(index, -1)));
            index++;
        }
        // Recycle the typed arrays
        navMenuIcons.recycle();
        navMenuIcons_big.recycle();


        // setting the nav drawer list adapter
        adapter = new NavDrawerListAdapter(getApplicationContext(),
                navDrawerItems);
        // Uses the application context, not the activity, for the adapter.
        mDrawerList.setAdapter(adapter);

        // enabling action bar app icon and behaving it as toggle button
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.drawable.ic_drawer, //nav menu toggle icon
                R.string.app_name, // nav drawer open - description for accessibility
                R.string.app_name // nav drawer close - description for accessibility
        ) {
            public void onDrawerClosed(View view) {
                getActionBar().setTitle(mTitle);
                // calling onPrepareOptionsMenu() to show action bar icons
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                getActionBar().setTitle(mDrawerTitle);
                // calling onPrepareOptionsMenu() to hide action bar icons
                invalidateOptionsMenu();
            }
        };
        // Routes drawer open and close events to the toggle so the title swaps between mTitle and
        // mDrawerTitle.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        mDrawerList.setOnItemClickListener(new SlideMenuClickListener());

        // The grid and the drawer deliver the same positions to displayView, so their order must
        // stay the same.
        gridview_main.invalidate();
        // adding nav drawer items to array for home
        adapterhome = new HomeFragmentAdapter(getApplicationContext(),
                navDrawerItems_home);
        // Set the adapter
        gridview_main.setAdapter(adapterhome);

        // onItemClick
        gridview_main.setOnItemClickListener(new GridViewClickListener());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The drawer toggle gets the first chance at the home icon; only when it declines are exit and
     * share checked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toggle nav drawer on selecting action bar app icon/title
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        int itemId = item.getItemId();

        if (itemId == R.id.action_exit) {
            finish();
            return true;
        } else if (itemId == R.id.action_share) {
            share();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Overridden so the action bar shows the title and mTitle keeps it for onDrawerClosed.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        getActionBar().setTitle(mTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the bar title each time the screen returns, since returning from another screen
        // may leave the bar text stale.
        getActionBar().setTitle(APP_Name);
    }

    /**
     * When using the ActionBarDrawerToggle, you must call it during
     * onPostCreate() and onConfigurationChanged()...
     */

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private class SlideMenuClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // display view for selected nav drawer item
            displayView(position);
        }
    }

    private class GridViewClickListener implements
            GridView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            //save the position to send to other intent
            displayView(position);

        }
    }

    /**
     * If an interstitial is ready it is shown first and the results screen opens from onAdClosed;
     * otherwise the results screen opens at once.
     */
    private void displayView(int position) {

        mposition = position;
        intent = new Intent();

        //show interstitial ad
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            //police to redirect to other intent when interstitial ad is either loading or timeout with error
            intent.setClass(this, origami_results.class);
            // The position travels as a decimal string; origami_results parses it back with
            // Integer.parseInt.
            intent.putExtra(funcs.ITEM_INFORMATION, Integer.toString(position));
            startActivity(intent);
        }

        // The listener is set on every tap; the latest one replaces the old, so onAdClosed always
        // uses the latest mposition.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // Only the close event navigates; after an ad is shown, the results screen opens only
            // when the user dismisses it.
            public void onAdClosed() {
                ///handle close here
                //redirect to other intent when user close interstitial ad
                intent.setClass(mContext, origami_results.class);
                intent.putExtra(funcs.ITEM_INFORMATION, Integer.toString(mposition));
                startActivity(intent);
            }

        });

    }

    //share this application to other friends
    public void share() {
        final String extra_text = "Your Friend has share Origami for Christmas app to you. Please click <a href=\"https://play.google.com/store/apps/details?id=com.lorvitia.origami_for_xmas\">here</a> to download this Origami for Christmas app. Thanks you!!!!";
        final String extra_subject = "[Origami for Christmas]  ";
        final String AppName = getString(R.string.app_name);

        // Plain-text send through the system chooser, titled with the app name.
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);

        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, extra_subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, extra_text);
        startActivity(Intent.createChooser(sendIntent, AppName));
    }

    //Load the banner ad
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        //TEST DEVICE IDs
        List<String> testdeviceids = Collections.singletonList("B85CDA51334A6A2AF1FA86714793E7A1");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testdeviceids).build();
        MobileAds.setRequestConfiguration(configuration);

        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
    }

    // it is an inline or anchored adaptive banner
    private AdSize getAdSize() {
        // Get adaptive ad size
        // Determine the screen width (less decorations) to use for the ad width.

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // you might want to use colombAdView.getWidth() instead

        int adWidth = (int) (adWidthPixels / density);

        // get adaptive anchored banner ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }
}
