// Stand-in for Unity Mediation's IReward: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

public interface IReward {
}
