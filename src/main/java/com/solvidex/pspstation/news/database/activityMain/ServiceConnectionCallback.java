package com.solvidex.pspstation.news.database.activityMain;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Callback interface for changes in connection state.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
