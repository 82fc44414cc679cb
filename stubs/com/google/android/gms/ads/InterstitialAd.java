// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdmobAdd calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: serves no ad and makes no network call; every request loads a blank ad. */
public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** Shows nothing: the blank ad has no content. */
    public void show() {
    }
}
