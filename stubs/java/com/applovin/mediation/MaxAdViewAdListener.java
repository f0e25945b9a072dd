// Stand-in for AppLovin MAX's MaxAdViewAdListener: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
