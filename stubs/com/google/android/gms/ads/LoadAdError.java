// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad network is reached.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {

    LoadAdError(String message) {
        super(message);
    }

    /** Hands a failed load (no fill) to the caller's callback on the main thread, as the SDK does offline. */
    public static void postNoFill(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.accept(new LoadAdError("No fill: no ad network is reachable.")));
    }
}
