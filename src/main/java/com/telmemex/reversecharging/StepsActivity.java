/*
 * Shows a steps screen with a button that opens the brand list, plus a native ad slot. onCreate
 * starts the native ad load. An ad that arrives while the screen still exists is kept in
 * mNativeAd, given a white background style and bound to the template view. onDestroy releases the
 * held ad, and an ad arriving after destruction is released in the load callback instead, so a
 * delivered ad is freed in either case.
 */
package com.telmemex.reversecharging;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class StepsActivity extends AppCompatActivity {

    private Button btnSelectBrand;
    /**
     * Held only so onDestroy can release it; it stays null if the load fails or has not finished.
     */
    private NativeAd mNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);

        btnSelectBrand = findViewById(R.id.btnSelectBrand);

        loadNativeAd();

        // This screen is not finished, so Back from the brand list returns here.
        btnSelectBrand.setOnClickListener(view -> {
            Intent intent = new Intent(StepsActivity.this, BrandListActivity.class);
            startActivity(intent);
        });
    }

    private void loadNativeAd() {
        // Pairs the ad unit id from resources with a loaded listener and a failure listener;
        // nothing is requested until loadAd runs.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_1))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // An ad that arrives after the screen is gone is released at once.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        mNativeAd = nativeAd;

                        // Define the color drawable for the background
                        int myRgbColor = getColor(R.color.white);
                        // getColor resolves the color resource to an ARGB int, which the drawable
                        // wraps for the template style.
                        ColorDrawable colorDrawable = new ColorDrawable(myRgbColor);

                        // Use the NativeTemplateStyle.Builder to set the main background color
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colorDrawable)
                                .build();

                        // Get the TemplateView from the layout
                        TemplateView template = findViewById(R.id.my_template);

                        // Apply the styles and set the native ad
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    // A failure is only logged; the template gets no ad and mNativeAd stays null.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Handle the failure by logging
                        Log.w("NativeADS", "Failed to load native ad: " + adError.getMessage());
                    }
                })
                .build();

        // Asynchronous: the listeners above run later, possibly after onDestroy.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy, while the activity is still in its destroy
        // callback.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        super.onDestroy();
    }
}
