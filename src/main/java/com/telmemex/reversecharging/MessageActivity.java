/*
 * Screen with a bottom-sheet exit confirmation and a native ad. The Exit button expands the sheet.
 * The sheet's exit text closes the task through finishAffinity, and its cancel text collapses the
 * sheet again. The Back button runs normal back handling. refreshNative loads one ad on a black
 * background and keeps it in mNativeAd so onDestroy can release it.
 */
package com.telmemex.reversecharging;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MessageActivity extends AppCompatActivity {
    Button buttonExit, buttonBack;
    TextView txtExit, txtCancel;
    /**
     * Controls the sheet view with id bottom_sheet; from() throws IllegalArgumentException unless
     * that view's layout params carry a BottomSheetBehavior.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private NativeAd mNativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        buttonExit = findViewById(R.id.buttonExit);
        buttonBack = findViewById(R.id.buttonBack);
        txtExit = findViewById(R.id.txtExit);
        txtCancel = findViewById(R.id.txtCancel);
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));

        buttonExit.setOnClickListener(view -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);}
            );
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This class does not override onBackPressed, so the default applies and this
                // activity is finished.
                onBackPressed();
            }
        });
        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed is the sheet's resting state, which undoes the expansion from the Exit
                // button.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        refreshNative();
    }
    /**
     * Each call starts a new asynchronous request with the second native unit id; results arrive
     * later on the callback below.
     */
    public void refreshNative() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_2))
                .forNativeAd(nativeAd -> {
                    // An ad that arrives after the screen is gone is released at once.
                    if (isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // Holding the ad here is what lets onDestroy release it.
                    mNativeAd = nativeAd;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(getColor(R.color.black))).build();

                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only logs; mNativeAd stays null and the template keeps its
                        // layout appearance.
                        Log.w("NativeADS", loadAdError.getMessage());
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }



    @Override
    protected void onDestroy() {
        // Null when no ad arrived, including after a failed load or when a late ad was already
        // released in the callback.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        super.onDestroy();
    }
}
