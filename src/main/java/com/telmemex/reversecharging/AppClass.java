/*
 * Starts the Mobile Ads SDK once when the app process is created, before any activity loads an ad;
 * its completion callback does nothing.
 */
package com.telmemex.reversecharging;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class AppClass extends Application {



    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, initializationStatus -> {
        });

    }
}
