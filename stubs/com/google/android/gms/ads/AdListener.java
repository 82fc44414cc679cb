// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdmobAdd calls.
package com.google.android.gms.ads;

/** Stand-in: told when an ad has loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
