/*
 * Keeps a banner ad view hidden from construction until the ad network reports a loaded ad, then
 * makes it visible.
 */
package com.lorvitia.origami_for_xmas;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class GoogleAdListener extends AdListener {
    private Context _context;
    private AdView _adView;

    public GoogleAdListener(Context context, AdView adView)
    {
        _context = context;
        _adView = adView;

        // GONE so an empty banner takes no layout space before an ad arrives.
        _adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        _adView.setVisibility(View.VISIBLE);
    }
}
