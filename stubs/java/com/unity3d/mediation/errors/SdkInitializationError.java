// Stand-in for Unity Mediation's SdkInitializationError: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
    UNKNOWN
}
