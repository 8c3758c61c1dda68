/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView: a plain View that a layout can hold. No ad
 * server is reached, so loadAd requests nothing and no ad ever arrives.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Does nothing here; the SDK fetches an ad and calls the listener.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
