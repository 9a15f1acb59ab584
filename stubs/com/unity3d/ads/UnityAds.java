// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): initialize marks it
// initialised, no ad is ever ready, and show does nothing.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    private static boolean initialized;

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR }

    /**
     * The listener is never called back here, unlike the real SDK.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
