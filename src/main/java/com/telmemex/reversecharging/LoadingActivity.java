/*
 * Plays a timed progress animation and then opens ScanActivity, forwarding the brand. One Runnable
 * on a main-looper Handler reposts itself every 50 ms and adds 2 to the shared progress counter.
 * onDestroy clears the handler queue, so no pending tick runs after the screen is gone.
 */
package com.telmemex.reversecharging;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LoadingActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Goes from 0 to 100 in steps of 2; only the posted runnable changes it.
     */
    private int progress = 0;
    private Handler handler;
    private String selectedBrand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);

        selectedBrand = getIntent().getStringExtra("selected_brand");
        if (selectedBrand == null) {
            selectedBrand = "Unknown";
        }

        handler = new Handler(Looper.getMainLooper());
        startLoading();
    }

    private void startLoading() {
        Runnable updateProgress = new Runnable() {
            @Override
            public void run() {
                // Trace: 50 ticks take progress from 0 to 100 at about 2500 ms. The 51st tick sees
                // 100 and navigates, so the hand-off comes after about 2550 ms.
                if (progress < 100) {
                    progress += 2;
                    progressBar.setProgress(progress);
                    progressText.setText(progress + "%");

                    handler.postDelayed(this, 50); // 50 steps of 50ms each
                } else {
                    navigateToScan();
                }
            }
        };
        handler.postDelayed(updateProgress, 50);
    }

    private void navigateToScan() {
        Intent intent = new Intent(LoadingActivity.this, ScanActivity.class);
        intent.putExtra("selected_brand", selectedBrand);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the scan screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the self-reposting progress runnable.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
