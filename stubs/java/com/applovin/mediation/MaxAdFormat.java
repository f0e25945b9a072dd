// Stand-in for AppLovin MAX's MaxAdFormat: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER,
    MREC
}
