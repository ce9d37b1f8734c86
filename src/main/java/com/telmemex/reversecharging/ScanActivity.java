/*
 * Runs a timed, simulated scan screen for a chosen brand and then leads on to a device info
 * screen. onCreate wires the views, starts loading an interstitial ad and starts a main-thread
 * loop that raises progress by one every 40 ms, ticking four checklist rows at 25, 50, 75 and 100.
 * Once the loop passes 100, the results button is shown. A tap shows the ad if one has loaded; the
 * ad's dismiss or show-failure callback, or the no-ad branch, then calls navigateToDeviceInfo,
 * which forwards the brand and finishes this screen. onDestroy drops pending loop posts.
 */
package com.telmemex.reversecharging;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ScanActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private ProgressBar scanningProgress;
    private Button btnViewResults;
    private TextView statusText;
    /**
     * Brand name from the launching intent, or "Unknown" when the extra is absent; it is forwarded
     * unchanged to the next screen.
     */
    private String selectedBrand;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show,
     * so later taps fall back to direct navigation.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Scan step counter from 0 to 100, changed only by the loop in startScanning on the main
     * thread.
     */
    private int progress = 0;
    /**
     * Kept as a field so onDestroy can remove the loop's pending posts.
     */
    private Handler handler;

    // Checklist item views
    private ImageView checkIcon1, checkIcon2, checkIcon3, checkIcon4;
    private TextView checkText1, checkText2, checkText3, checkText4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        initViews();
        loadInterstitialAd();

        selectedBrand = getIntent().getStringExtra("selected_brand");

        if (selectedBrand == null) {
            selectedBrand = "Unknown";
        }

        // Must exist before startScanning, which posts to it at once.
        handler = new Handler(Looper.getMainLooper());
        startScanning();

        // On the ad path, navigation happens in the content callbacks set in loadInterstitialAd,
        // not in this listener.
        btnViewResults.setOnClickListener(view -> {
            // Show interstitial ad before navigating to results
            if (mInterstitialAd != null) {
                mInterstitialAd.show(ScanActivity.this);
            } else {
                // If no ad loaded, navigate directly
                navigateToDeviceInfo();
            }
        });
    }

    private void initViews() {
        progressBar = findViewById(R.id.progressBar);
        scanningProgress = findViewById(R.id.scanningProgress);
        statusText = findViewById(R.id.statusText);
        btnViewResults = findViewById(R.id.btnViewResults);

        // Checklist item views
        checkIcon1 = findViewById(R.id.checkIcon1);
        checkIcon2 = findViewById(R.id.checkIcon2);
        checkIcon3 = findViewById(R.id.checkIcon3);
        checkIcon4 = findViewById(R.id.checkIcon4);
        checkText1 = findViewById(R.id.checkText1);
        checkText2 = findViewById(R.id.checkText2);
        checkText3 = findViewById(R.id.checkText3);
        checkText4 = findViewById(R.id.checkText4);
    }

    private void startScanning() {
        // Simulate scanning process with progress
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progress < 100) {
                    progress += 1;
                    progressBar.setProgress(progress);

                    // Update checklist items based on progress
                    updateChecklistItems();

                    handler.postDelayed(this, 40); // 4 seconds total (100 * 40ms)
                } else {
                    onScanComplete();
                }
            }
        }, 40);
    }

    /**
     * Thresholds are cumulative, so each call re-applies every row already reached. At progress
     * 60, rows one and two are set, and the status ends on scan_reverse because later blocks
     * overwrite the text set by earlier ones.
     */
    private void updateChecklistItems() {
        if (progress >= 25) {
            checkIcon1.setImageResource(R.drawable.ic_check_circle);
            checkText1.setTextColor(getColor(R.color.text_dark));
            statusText.setText(getString(R.string.scan_wireless));
        }

        if (progress >= 50) {
            checkIcon2.setImageResource(R.drawable.ic_check_circle);
            checkText2.setTextColor(getColor(R.color.text_dark));
            statusText.setText(getString(R.string.scan_reverse));
        }

        if (progress >= 75) {
            checkIcon3.setImageResource(R.drawable.ic_check_circle);
            checkText3.setTextColor(getColor(R.color.text_dark));
            statusText.setText(getString(R.string.scan_battery));
        }

        if (progress >= 100) {
            checkIcon4.setImageResource(R.drawable.ic_check_circle);
            checkText4.setTextColor(getColor(R.color.text_dark));
            statusText.setText(getString(R.string.scan_complete));
        }
    }

    /**
     * Runs once, when the loop stops reposting; progressBar stays at 100 while scanningProgress is
     * hidden.
     */
    private void onScanComplete() {
        scanningProgress.setVisibility(View.GONE);
        statusText.setText(getString(R.string.scan_complete));
        btnViewResults.setVisibility(View.VISIBLE);
    }

    /**
     * finish removes this screen, so Back from the device info screen does not return to the scan.
     */
    private void navigateToDeviceInfo() {
        Intent intent = new Intent(ScanActivity.this, DeviceInfoActivity.class);
        intent.putExtra("selected_brand", selectedBrand);
        startActivity(intent);
        finish();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous and may finish before or after the scan ends; until it
        // succeeds, a tap navigates directly.
        InterstitialAd.load(this, getString(R.string.admob_inter_1), adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    Log.d("ScanActivity", "Interstitial ad loaded");

                    // Set only on a successful load. Both end paths clear the field before
                    // navigating, so a used ad is not shown again.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            mInterstitialAd = null;
                            navigateToDeviceInfo();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                            navigateToDeviceInfo();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ScanActivity", "Interstitial ad showed");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The field stays null, so the button navigates without an ad.
                    Log.e("ScanActivity", "Interstitial ad failed to load: " + loadAdError.getMessage());
                    mInterstitialAd = null;
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, which stops the loop from touching views after
        // the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
