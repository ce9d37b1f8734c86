/*
 * Landing screen showing a native ad from the first unit id and a button that opens
 * CarsListActivity. refreshNative requests the ad asynchronously. An ad delivered after the
 * activity is destroyed is released at once; otherwise it is kept in mNativeAd, bound to the
 * template, and released in onDestroy.
 */
package com.telmemex.reversecharging;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class OpenListActivity extends AppCompatActivity {
    Context context;
    private LinearLayout linearBtn;
    private NativeAd mNativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scope);
        context = OpenListActivity.this;
        refreshNative();
        linearBtn = findViewById(R.id.btnOpenCamera);
        // Each tap starts a new CarsListActivity without finishing this one, so back returns here.
        linearBtn.setOnClickListener(v ->
                startActivity(new Intent(this, CarsListActivity.class)));
    }
    public void refreshNative() {
        // Uses the first native unit id, while the device-info and message screens use the second.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_1))
                .forNativeAd(nativeAd -> {
                    // An ad that arrives after the screen is gone is released at once.
                    if (isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    mNativeAd = nativeAd;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(getColor(R.color.black))).build();

                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    // The template shows the ad only after this call; until then it keeps whatever
                    // the layout defines.
                    template.setNativeAd(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.w("NativeADS", loadAdError.getMessage());
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Null when no ad has been delivered yet or the load failed, so there is nothing to
        // release.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        super.onDestroy();
    }
}
