// Stand-in for Unity Mediation's LoadError: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation.errors;

public enum LoadError {
    NO_FILL
}
