// Stand-in for AppLovin MAX's MaxError: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.mediation;

public interface MaxError {
}
