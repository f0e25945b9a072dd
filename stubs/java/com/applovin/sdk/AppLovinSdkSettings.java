// Stand-in for AppLovin MAX's AppLovinSdkSettings: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkSettings {
    public void setMuted(boolean muted) {
    }

    public void setTestDeviceAdvertisingIds(List<String> advertisingIds) {
    }
}
