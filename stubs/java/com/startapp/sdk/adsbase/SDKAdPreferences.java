// Stand-in for StartApp's SDKAdPreferences: a plain replacement so the app's code runs; no ad network is reached.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public SDKAdPreferences setAge(int age) {
        return this;
    }
}
