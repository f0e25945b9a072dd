// Stand-in for AppLovin MAX's MaxReward: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.mediation;

public interface MaxReward {
}
