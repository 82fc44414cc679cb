// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdmobAdd calls.
package com.google.android.gms.ads;

/** Stand-in: a request for an ad; it carries nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
