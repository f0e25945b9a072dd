// Stand-in for Google Mobile Ads' AdError: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return domain + " error " + code + ": " + message;
    }
}
