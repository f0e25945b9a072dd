// Stand-in for Unity Mediation's ShowError: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED
}
