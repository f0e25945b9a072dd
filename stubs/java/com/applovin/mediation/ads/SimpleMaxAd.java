// Part of the AppLovin MAX stand-in: the MaxAd handed to listeners; no ad network is reached.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

class SimpleMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    SimpleMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }
}
