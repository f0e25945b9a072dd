// Stand-in for Google Mobile Ads' InitializationStatus: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
