/*
 * Shows one car's image and name, chosen by the "position" extra from DataLists, behind a progress
 * bar that runs for about five seconds, and then offers a Connect button that leads to
 * MessageActivity. While the bar runs, an interstitial ad loads. If the ad has loaded when Connect
 * is tapped, it is shown first, and its dismiss or show-failure callback opens MessageActivity;
 * otherwise MessageActivity opens at once. mInterstitialAd is shared by the load callback, the
 * click handler and the full-screen callbacks. It is set back to null after use, so one load
 * yields at most one ad.
 */
package com.telmemex.reversecharging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CarsDetailsActivity extends AppCompatActivity {
    ImageView imgCar;
    TextView txtCarName , txtCompany;
    LinearLayout layoutAdsLoading, layoutCarDetails;
    Button btnConnect;
    ProgressBar progressBar;

    /**
     * Null until a load succeeds, and null again after the ad is dismissed, fails to show or fails
     * to load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_details);

        Intent intent = getIntent();
        // Defaults to 0, the first car, when the extra is missing; the value indexes both
        // DataLists arrays directly.
        int position = intent.getIntExtra("position", 0);

        layoutAdsLoading = findViewById(R.id.layoutAdsLoading);
        imgCar = findViewById(R.id.imgCar);
        txtCarName = findViewById(R.id.txtCarName);
        txtCompany = findViewById(R.id.txtCompany);

        imgCar.setImageResource(DataLists.CarsListImages[position]);
        txtCarName.setText(DataLists.CarsNamesList[position]);

        layoutCarDetails = findViewById(R.id.layoutCarDetails);
        progressBar = findViewById(R.id.progress_bar);

        // Started before the ad request so that the ad can load while the bar runs.
        setProgressValue();

        loadInterstitialAd();

        btnConnect = findViewById(R.id.btnConnect);

        btnConnect.setOnClickListener(view -> {

            // When an ad has loaded, opening MessageActivity waits until the ad is dismissed or
            // fails to show. Otherwise it opens right away.
            if (mInterstitialAd != null) {

                // This overlay stays up while the ad is shown and is hidden again when the ad is
                // dismissed or fails to show.
                layoutAdsLoading.setVisibility(View.VISIBLE);

                mInterstitialAd.show(CarsDetailsActivity.this);

            } else {

                Intent intent1 = new Intent(CarsDetailsActivity.this, MessageActivity.class);
                startActivity(intent1);

            }

        });

        // These run right after the worker thread starts. The thread needs about five seconds
        // before its final UI step reverses them, so details and the button stay hidden until
        // then.
        btnConnect.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        layoutCarDetails.setVisibility(View.INVISIBLE);
    }


    private void setProgressValue() {

        // Counts 0 through 100 inclusive: 101 steps 50 ms apart, about 5.05 seconds. Any
        // exception, including an interrupted sleep, is swallowed and the loop continues.
        final Thread t = new Thread(() -> {
            int jumpTime = 0;

            while (jumpTime <= 100) {
                try {

                    progressBar.setProgress(jumpTime++);

                    Thread.sleep(50);
                } catch (Exception e) {
                }
            }

            // The loop runs on a worker thread, so the final visibility changes are posted to the
            // UI thread.
            runOnUiThread(() -> {

                btnConnect.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);

                layoutCarDetails.setVisibility(View.VISIBLE);

            });

        });

        t.start();

    }

    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the string resource admob_inter_2.
        InterstitialAd.load(this, getString(R.string.admob_inter_2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stored so that the Connect handler can see it; a tap before this
                        // callback runs finds null and skips the ad.
                        mInterstitialAd = interstitialAd;

                        Log.i("interTag", "onAdLoaded");

                        // set interstitial ad possible actions in below code
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d("interAds", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("interAds", "Ad dismissed fullscreen content.");
                                // Cleared so that the used ad is not shown again. No new ad is
                                // requested, so later taps go straight to MessageActivity.
                                mInterstitialAd = null;
                                layoutAdsLoading.setVisibility(View.INVISIBLE);

                                Intent intent1 = new Intent(CarsDetailsActivity.this, MessageActivity.class);
                                startActivity(intent1);

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e("interAds", "Ad failed to show fullscreen content.");

                                // A show failure ends the same way as a dismissal, with the
                                // overlay hidden and MessageActivity opened, and also shows a
                                // toast with the error text.
                                Toast.makeText(CarsDetailsActivity.this, "Error " + adError.getMessage(), Toast.LENGTH_LONG).show();

                                mInterstitialAd = null;
                                layoutAdsLoading.setVisibility(View.INVISIBLE);

                                Intent intent1 = new Intent(CarsDetailsActivity.this, MessageActivity.class);
                                startActivity(intent1);
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d("interAds", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("interAds", "Ad showed fullscreen content.");
                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("interTag", loadAdError.toString());
                        // The field stays null, so Connect opens MessageActivity directly.
                        mInterstitialAd = null;
                        Toast.makeText(CarsDetailsActivity.this, "Error " + loadAdError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
