// Stand-in for Google Mobile Ads' LoadAdError: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
