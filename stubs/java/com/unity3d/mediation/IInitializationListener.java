// Stand-in for Unity Mediation's IInitializationListener: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError error, String message);
}
