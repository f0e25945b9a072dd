// Stand-in for Google Mobile Ads' MediaContent: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

public class MediaContent {
}
