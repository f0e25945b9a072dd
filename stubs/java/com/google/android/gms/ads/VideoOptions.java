// Stand-in for Google Mobile Ads' VideoOptions: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
