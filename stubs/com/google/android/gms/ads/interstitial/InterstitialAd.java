// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad network is reached.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A loaded interstitial; the stand-in loads one only when a test hands it in. */
public abstract class InterstitialAd {

    /** Set only by a test's own call: the ad that the next load hands over. */
    public static InterstitialAd nextAdForTests;

    /** Every load fails (no fill) through the callback, unless a test has set nextAdForTests. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        InterstitialAd ad = nextAdForTests;
        nextAdForTests = null;
        if (ad == null) {
            LoadAdError.postNoFill(callback::onAdFailedToLoad);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
        }
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
