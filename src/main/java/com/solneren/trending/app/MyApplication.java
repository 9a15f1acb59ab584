/*
 * Application subclass that stores itself in a static field for getInstance, starts OneSignal on
 * creation, and keeps static ad-pacing counters. thisShown bumps one counter per ad shown, and
 * isInterNeeded compares the two counters.
 */
package com.solneren.trending.app;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {

    public static final String TAG = "MyApplication";

    private static MyApplication mInstance;

    public static boolean doNeedChartboostAd = false;
    public static boolean doNeedUnityVideoAd = true;
    public static boolean shouldDisplayNow = true;
    public static int interCount = 1;
    public static int chartCount = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        OneSignal.startInit(this).init();
    }

    /**
     * An adType of 0 increments interCount; any other value increments chartCount.
     */
    public void thisShown(int adType){
        if (adType == 0)
            interCount++;
        else
            chartCount++;
    }

    public boolean isInterNeeded(){
        // True while interCount is at least twice chartCount. For example, 2 and 1 give 0, which
        // returns true; 3 and 2 give -1, which returns false.
        if ((interCount-2*chartCount) >= 0) {
            return true;
        }
        return false;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void trackException(Exception e) {

    }

    public void trackEvent ( String category, String action, String label){

    }

    public void trackScreenView(String screenName) {

    }
}
