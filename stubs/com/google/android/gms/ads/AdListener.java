/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not served by a reachable
 * registry, and no ad service is rebuilt here): the callbacks the project overrides, doing nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
