// Stand-in for AppLovin MAX's AppLovinSdkConfiguration: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
