/*
 * Shows the ordered step images for one origami category, chosen by a position passed from the
 * launching intent. onCreate first builds and loads a banner ad, then reads the position, uses it
 * to pick the category's image array, title and action bar icon, and shows the first image with a
 * step counter. The left and right buttons share one index, clickcount, and move it within
 * 0..enditemcount, redrawing the counter and the image each time. The home button closes the
 * activity.
 */
package com.lorvitia.origami_for_xmas;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.List;

/**
 * Each instance serves one category, fixed by the position read in onCreate.
 */
public class origami_results extends Activity {

    /**
     * Category titles, indexed by the same position as the category icons and the switch cases
     * below.
     */
    private String[] navCategoryListTitles; //title
    /**
     * navMenuIcons supplies the action bar icon. navOrigamiResultImages holds the chosen
     * category's step images and is read later by both button handlers.
     */
    private TypedArray navMenuIcons, navOrigamiResultImages; //icon
    private ImageView imgformula;
    private Button btn_right, btn_left;
    private Bundle b;
    private String getvalue;
    private functions func = new functions();
    private TextView txt_count_number;
    /**
     * Category position parsed from the intent extra. It selects the title, the icon and the image
     * array.
     */
    private Integer mposition = 0;
    /**
     * clickcount is the zero-based index of the step on screen and enditemcount is the last valid
     * index, so the counter reads clickcount+1 of enditemcount+1. startitmcount only seeds
     * clickcount.
     */
    private Integer clickcount = 0, startitmcount = 0, enditemcount = 0;
    private ConstraintLayout constraintLayout;
    private AdView adView;


    /**
     * The obtained typed arrays stay referenced in fields because the click handlers read image
     * ids from them after onCreate returns.
     */
    @SuppressLint("Recycle")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origami_result);

        // Banner ADS
        constraintLayout = findViewById(R.id.adView);

        // The completion callback is empty and nothing waits on it, so the banner load below
        // starts right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //creating the adview
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adUnitId_results));
        // The listener hides the banner now and shows it only after an ad loads.
        adView.setAdListener(new GoogleAdListener(this, adView));
        constraintLayout.addView(adView);

        // Must follow the creation of adView and its addition to the layout, because loadBanner
        // sizes and loads that field.
        loadBanner();

        // Requires extras holding a numeric string under the same ITEM_INFORMATION key that
        // MainActivity uses. A non-numeric value makes Integer.parseInt below throw
        // NumberFormatException.
        b = getIntent().getExtras();
        getvalue = b.getString(func.ITEM_INFORMATION);

        //convert getvalue string to integer
        mposition = Integer.parseInt(getvalue);
        // Start at the first step, since startitmcount is 0.
        clickcount = startitmcount;

        //action bar
        ActionBar actionBar = getActionBar();
        // enabling action bar app icon and behaving it as toggle button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // load slide menu items [1st time: title]
        navCategoryListTitles = getResources().getStringArray(R.array.nav_category_title);
        // The icon for the category is read at index mposition further down.
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_category_icon);

        //find the type of array to extract from
        switch (mposition) {
            // Each case maps one category position, 0 through 30, to its image array. A position
            // outside that range assigns nothing, which leaves navOrigamiResultImages null when
            // its length is read after the switch.
            case 0:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santa_claus);
                break;
            case 1:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santa_hat);
                break;
            case 2:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_boot);
                break;
            case 3:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_tree);
                break;
            case 4:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_reindeer_1);
                break;
            case 5:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_star);
                break;
            case 6:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santa_claus2);
                break;
            case 7:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_snowman);
                break;
            case 8:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_stick);
                break;
            case 9:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_candle);
                break;
            case 10:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_snowcrystal1);
                break;
            case 11:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_snowcrystal2);
                break;
            case 12:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_snowcrystal3);
                break;
            case 13:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_flower);
                break;
            case 14:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_heart);
                break;
            case 15:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_ribbon);
                break;
            case 16:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_star1);
                break;
            case 17:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_butterfly);
                break;
            case 18:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_ball);
                break;
            case 19:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_reindeer2);
                break;
            case 20:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_starcap);
                break;
            case 21:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santaheart);
                break;
            case 22:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santastar);
                break;
            case 23:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santa_claus3);
                break;
            case 24:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_bearsanta);
                break;
            case 25:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_present_box2);
                break;
            case 26:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_snowman1);
                break;
            case 27:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_snowman_scarf);
                break;
            case 28:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_santa_claus4);
                break;
            case 29:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_star2);
                break;
            case 30:
                navOrigamiResultImages = getResources().obtainTypedArray(R.array.nav_ic_star3);
                break;
        }

        //get the end item count.
        enditemcount = navOrigamiResultImages.length() - 1;

        //set title
        setTitle(navCategoryListTitles[mposition]);
        // A -1 is returned when the entry at mposition holds no resource.
        actionBar.setIcon(navMenuIcons.getResourceId(mposition, -1));

        imgformula = findViewById(R.id.imgformula);
        btn_right = findViewById(R.id.btn_right);
        btn_left = findViewById(R.id.btn_left);
        txt_count_number = findViewById(R.id.txt_count_number);

        //this is for textview item count.
        String inset = " 1 / " + Integer.toString(enditemcount + 1);
        // Example: with 8 images, enditemcount is 7 and the label becomes " 1 / 8", including the
        // leading space. Later clicks replace it with a label that has no leading space.
        txt_count_number.setText(inset);

        //set the first image
        imgformula.setImageResource(navOrigamiResultImages.getResourceId(0, -1));

        //setOnclick button for left
        btn_left.setOnClickListener(new View.OnClickListener() {
            // Steps back one image, stopping at the first.
            @Override
            public void onClick(View v) {
                //save the previous clicks
                if ((clickcount - 1) < 0) {
                    //if image count lesser than 0, it can set to 0.
                    clickcount = 0;
                } else {
                    // Example: at clickcount 3 with 8 images, this moves to 2 and the label reads
                    // "3 / 8". At clickcount 0 the index stays 0 and the same image is redrawn.
                    clickcount--;
                }
                // The label is rebuilt on every click, even when the index did not change.
                String set = (clickcount + 1) + " / " + (enditemcount + 1);
                txt_count_number.setText(set);
                imgformula.setImageResource(navOrigamiResultImages.getResourceId(clickcount, -1));

            }
        });

        //setOnclick button for right
        btn_right.setOnClickListener(new View.OnClickListener() {
            // Steps forward one image, stopping at the last.
            @Override
            public void onClick(View v) {
                // Example: with 8 images, enditemcount is 7. At clickcount 7 the index stays 7 and
                // the label stays "8 / 8". At clickcount 6 the branch below moves it to 7.
                if ((clickcount + 1) > enditemcount) {
                    clickcount = enditemcount;
                } else {
                    clickcount = clickcount + 1;


                }
                String set = (clickcount + 1) + " / " + (enditemcount + 1);
                txt_count_number.setText(set);
                // Reads the image id from the array chosen in onCreate, so that array must still
                // be live when the button is clicked.
                imgformula.setImageResource(navOrigamiResultImages.getResourceId(clickcount, -1));


            }
        });
    }

    //Load the banner ad
    private void loadBanner() {
        // Builds the request, then registers the test-device configuration before loading.
        AdRequest adRequest = new AdRequest.Builder().build();

        //TEST DEVICE IDs
        List<String> testdeviceids = Collections.singletonList("B804B9803456129DDE2529F5983FD5E5");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testdeviceids).build();
        // This setting is global to MobileAds and applies to every later ad request in the app,
        // not only this banner.
        MobileAds.setRequestConfiguration(configuration);

        // The adaptive size is set before loadAd, as AdView requires a size before it loads.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);

    }

    // it is an inline or anchored adaptive banner
    private AdSize getAdSize() {
        // Get adaptive ad size
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Reads the full display metrics of the default display to get its width in pixels and its
        // density.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Example: 1080 pixels at density 2.75 gives 392.7, and the int cast truncates it to 392
        // dp for the ad width.
        float adWidthPixels = outMetrics.widthPixels;
        // you might want to use colombAdView.getWidth() instead

        int adWidth = (int) (adWidthPixels / density);

        // get adaptive anchored banner ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home button finishes the activity. Every item returns true, so no selection is
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
