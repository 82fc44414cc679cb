/*
 * Requests one interstitial ad as soon as an instance is constructed and shows it from the load
 * callback, so callers need only the constructor.
 */
package info.msg.towapp;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests an interstitial ad and shows it once it has loaded.
 */
public class AdmobAdd {
    private final InterstitialAd interstitialAd;

    public AdmobAdd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        // The listener is attached before loadAd, so a load that is reported at once still reaches
        // it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
