/*
 * Shows a device-info screen: the brand handed over in the launching intent (or the build's own
 * maker), the model, the Android release, and two "Supported"/"Not Supported" verdicts for
 * charging features. Those verdicts come only from matching the lowercased brand against fixed
 * substring lists, not from querying hardware. onCreate binds the views, starts an asynchronous
 * native ad request, resolves the brand, then fills the text. Pressing back opens a custom exit
 * dialog instead of leaving at once.
 */
package com.telmemex.reversecharging;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

public class DeviceInfoActivity extends AppCompatActivity {

    private TextView deviceBrand, deviceModel, androidVersion;
    private TextView wirelessCharging, reverseCharging;
    /**
     * Brand string that is both displayed and tested by the two check methods; it is non-null once
     * onCreate has run, because a missing extra falls back to the build maker.
     */
    private String selectedBrand;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);

        // initViews must run before displayDeviceInfo, which writes into these fields; running the
        // display first would throw a NullPointerException.
        initViews();
        loadNativeAd();
        selectedBrand = getIntent().getStringExtra("selected_brand");
        if (selectedBrand == null) {
            selectedBrand = Build.MANUFACTURER; // Fallback to actual device brand
        }
        // Runs after selectedBrand is resolved, because both check methods call toLowerCase on it.
        displayDeviceInfo();

    }

    private void initViews() {
        deviceBrand = findViewById(R.id.deviceBrand);
        deviceModel = findViewById(R.id.deviceModel);
        androidVersion = findViewById(R.id.androidVersion);
        wirelessCharging = findViewById(R.id.wirelessCharging);
        reverseCharging = findViewById(R.id.reverseCharging);
    }

    private void displayDeviceInfo() {
        deviceBrand.setText(selectedBrand );
        deviceModel.setText(Build.MODEL);
        androidVersion.setText("Android " + Build.VERSION.RELEASE);

        // Check charging capabilities
        boolean hasWireless = checkWirelessChargingSupport();
        wirelessCharging.setText(hasWireless ? "Supported" : "Not Supported");
        wirelessCharging.setTextColor(getColor(hasWireless ? R.color.success : R.color.error));

        boolean hasReverse = checkReverseChargingSupport();
        reverseCharging.setText(hasReverse ? "Supported" : "Not Supported");
        reverseCharging.setTextColor(getColor(hasReverse ? R.color.success : R.color.error));
    }

    /**
     * True when the lowercased brand contains any of nine substrings; contains() means a longer
     * maker string with a listed name inside it also matches.
     */
    private boolean checkWirelessChargingSupport() {
        // Simulate wireless charging detection based on brand
        String brand = selectedBrand.toLowerCase();
        return brand.contains("samsung") || brand.contains("apple") ||
                brand.contains("huawei") || brand.contains("xiaomi") ||
                brand.contains("google") || brand.contains("oneplus") ||
                brand.contains("oppo") || brand.contains("lg") ||
                brand.contains("sony");
    }

    /**
     * Uses six substrings, each of which is also in the wireless list, so a brand reported as
     * reverse-capable is always reported as wireless-capable too; the reverse can differ, giving
     * Supported and Not Supported.
     */
    private boolean checkReverseChargingSupport() {
        // Simulate reverse charging detection based on brand
        String brand = selectedBrand.toLowerCase();
        return brand.contains("samsung") || brand.contains("huawei") ||
                brand.contains("xiaomi") || brand.contains("google") ||
                brand.contains("oneplus") || brand.contains("oppo");
    }
    /**
     * Asks for one native ad using the second native unit id; on success it is styled with a white
     * background and bound to the template view, while on failure only a warning is logged and the
     * template stays as laid out.
     */
    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_2))
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(getColor(R.color.white))).build();

                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.w("NativeADS", "Failed to load native ad: " + loadAdError.getMessage());
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour, so this activity is not finished until the user
        // confirms in the dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_exit, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own background show in place
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btnYes = dialogView.findViewById(R.id.btnYes);
        Button btnNo = dialogView.findViewById(R.id.btnNo);

        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, not just this screen.
            finishAffinity();
        });

        btnNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
