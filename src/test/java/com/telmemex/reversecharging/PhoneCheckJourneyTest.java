/*
 * Drives the phone-check half of the app under Robolectric, one activity per test, by clicking,
 * typing into the search field and advancing the paused main-looper clock. The brand moves from
 * screen to screen as the "selected_brand" extra: from the brand list to loading, on to scan, then
 * to device info. A missing extra becomes "Unknown". Timed screens are tested by calling idleFor,
 * which moves the looper's clock forward and runs every task that falls due, so a few seconds of
 * delays pass at once. Later tests check the charging texts and colours shown per brand and the
 * exit dialog opened by Back.
 */
package com.telmemex.reversecharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 6 to 10: steps, brand list, loading, scan and device info, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCheckJourneyTest {

    /**
     * The extra is added only for a non-null brand, so a test can pass null to check the fallback
     * for a missing brand.
     */
    private static <T extends Activity> T start(Class<T> type, String brand) {
        Intent intent = new Intent();
        if (brand != null) {
            intent.putExtra("selected_brand", brand);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Duration.ZERO runs the tasks already due without moving the clock forward.
        idle(Duration.ZERO);
        return activity;
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Asserts the target class and returns the intent so the caller can read its extras. It throws
     * a NullPointerException if nothing was started.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only rows
     * near the top of the list can be used here.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void stepsOpenBrandList() {
        StepsActivity activity = start(StepsActivity.class, null);
        activity.findViewById(R.id.btnSelectBrand).performClick();
        next(activity, BrandListActivity.class);
    }

    @Test
    public void brandListNeedsAChoiceThenOpensLoadingWithIt() {
        BrandListActivity activity = start(BrandListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.brandRecyclerView);
        assertEquals(21, list.getAdapter().getItemCount());

        // With no brand chosen, Continue only shows a toast; the null next intent proves nothing
        // was started.
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please select a phone brand", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(list, 2, R.id.brandItemContainer).performClick();
        // Idling lets the adapter rebind its rows, so the radio buttons reflect the new choice and
        // the earlier row shows as unchecked.
        idle(Duration.ZERO);
        assertTrue(((RadioButton) row(list, 2, R.id.radioButton)).isChecked());
        assertFalse(((RadioButton) row(list, 1, R.id.radioButton)).isChecked());
        activity.findViewById(R.id.btnContinue).performClick();
        // The brand at position 2 is passed on by name, "Apple", not by index.
        assertEquals("Apple", next(activity, LoadingActivity.class).getStringExtra("selected_brand"));
    }

    @Test
    public void brandFilterIgnoresCaseRestoresOnEmptyAndClearsSelection() {
        BrandListActivity activity = start(BrandListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.brandRecyclerView);
        TextView search = activity.findViewById(R.id.searchEditText);
        row(list, 1, R.id.brandItemContainer).performClick();

        // Of the 21 brands, only "OnePlus" contains "one" when case is ignored.
        search.setText("ONE");
        idle(Duration.ZERO);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("OnePlus", ((TextView) row(list, 0, R.id.brandName)).getText().toString());
        assertFalse(((RadioButton) row(list, 0, R.id.radioButton)).isChecked());

        search.setText("");
        idle(Duration.ZERO);
        assertEquals(21, list.getAdapter().getItemCount());
        // The choice made at row 1 before filtering does not survive, so typing in the search
        // field clears the selection.
        assertFalse(((RadioButton) row(list, 1, R.id.radioButton)).isChecked());
    }

    @Test
    public void loadingCountsToHundredThenOpensScanAndFinishes() {
        LoadingActivity activity = start(LoadingActivity.class, "Samsung");
        // After 50 ms the text reads 2%, which fits a count going up by about one percent every 25
        // ms.
        idle(Duration.ofMillis(50));
        assertEquals("2%", text(activity, R.id.progressText));
        // The scan screen opens only when the count reaches 100.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Robolectric's frames move the clock too, so wait well past the 2.55 s the loader takes.
        idle(Duration.ofSeconds(10));
        assertEquals("100%", text(activity, R.id.progressText));
        assertEquals("Samsung", next(activity, ScanActivity.class).getStringExtra("selected_brand"));
        // The loader finishes itself after starting the scan, so Back from the scan does not
        // return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanChecksItemsThenShowsResultsButton() {
        ScanActivity activity = start(ScanActivity.class, "Google");
        ImageView firstCheck = activity.findViewById(R.id.checkIcon1);
        // Polls in 40 ms steps, at most 100 of them (4 s in all), and stops as soon as the first
        // check icon gets a drawable. This freezes the scan right after its first item.
        for (int tick = 0; tick < 100 && firstCheck.getDrawable() == null; tick++) {
            idle(Duration.ofMillis(40));
        }
        // One of four items is done, so the bar is at 100 / 4 = 25.
        assertEquals(25, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertNull(((ImageView) activity.findViewById(R.id.checkIcon2)).getDrawable());
        assertEquals(activity.getString(R.string.scan_wireless), text(activity, R.id.statusText));
        assertEquals(activity.getColor(R.color.text_dark),
                ((TextView) activity.findViewById(R.id.checkText1)).getCurrentTextColor());
        // The results button stays gone until every item has been checked.
        assertEquals(View.GONE, activity.findViewById(R.id.btnViewResults).getVisibility());

        // Ten seconds of clock is enough to check items 2 to 4 and finish the scan.
        idle(Duration.ofSeconds(10));
        assertNotNull(((ImageView) activity.findViewById(R.id.checkIcon4)).getDrawable());
        assertEquals(activity.getString(R.string.scan_complete), text(activity, R.id.statusText));
        assertEquals(View.GONE, activity.findViewById(R.id.scanningProgress).getVisibility());
        View results = activity.findViewById(R.id.btnViewResults);
        assertEquals(View.VISIBLE, results.getVisibility());

        // No interstitial loaded, so the results open at once.
        results.performClick();
        assertEquals("Google", next(activity, DeviceInfoActivity.class).getStringExtra("selected_brand"));
        // The scan screen finishes after handing over, just as the loading screen does.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingBrandFallsBackToUnknownAndDeviceMaker() {
        LoadingActivity loading = start(LoadingActivity.class, null);
        idle(Duration.ofSeconds(10));
        // With no brand extra, the loader sends the literal "Unknown" to the scan screen.
        assertEquals("Unknown", next(loading, ScanActivity.class).getStringExtra("selected_brand"));

        ScanActivity scan = start(ScanActivity.class, null);
        idle(Duration.ofSeconds(10));
        scan.findViewById(R.id.btnViewResults).performClick();
        assertEquals("Unknown", next(scan, DeviceInfoActivity.class).getStringExtra("selected_brand"));

        DeviceInfoActivity info = start(DeviceInfoActivity.class, null);
        // Device info without a brand extra shows the phone's own Build.MANUFACTURER, not
        // "Unknown".
        assertEquals(Build.MANUFACTURER, text(info, R.id.deviceBrand));
    }

    @Test
    public void deviceInfoShowsPhoneAndBothChargingModes() {
        DeviceInfoActivity activity = start(DeviceInfoActivity.class, "Samsung");
        assertEquals("Samsung", text(activity, R.id.deviceBrand));
        assertEquals(Build.MODEL, text(activity, R.id.deviceModel));
        // The version is shown with an "Android " prefix in front of Build.VERSION.RELEASE.
        assertEquals("Android " + Build.VERSION.RELEASE, text(activity, R.id.androidVersion));
        assertCharging(activity, R.id.wirelessCharging, true);
        assertCharging(activity, R.id.reverseCharging, true);
    }

    @Test
    public void chargingRulesByBrand() {
        // Apple supports wireless charging but not reverse charging; Vivo below supports neither.
        // Each mode is therefore decided per brand.
        DeviceInfoActivity apple = start(DeviceInfoActivity.class, "Apple");
        assertCharging(apple, R.id.wirelessCharging, true);
        assertCharging(apple, R.id.reverseCharging, false);

        DeviceInfoActivity vivo = start(DeviceInfoActivity.class, "Vivo");
        assertCharging(vivo, R.id.wirelessCharging, false);
        assertCharging(vivo, R.id.reverseCharging, false);
    }

    /**
     * Each mode is shown as a pair: "Supported" in the success colour or "Not Supported" in the
     * error colour. Both the text and the colour are checked.
     */
    private static void assertCharging(Activity activity, int id, boolean supported) {
        TextView view = activity.findViewById(id);
        assertEquals(supported ? "Supported" : "Not Supported", view.getText().toString());
        assertEquals(activity.getColor(supported ? R.color.success : R.color.error),
                view.getCurrentTextColor());
    }

    @Test
    public void backOpensExitDialogWhoseNoStaysAndYesCloses() {
        DeviceInfoActivity activity = start(DeviceInfoActivity.class, "Samsung");
        // Back does not close the screen; it shows a dialog, which getLatestDialog returns as the
        // most recently shown one.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and leaves the activity running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // A new dialog is fetched because the one closed by No is not reused. Yes closes it and
        // finishes the activity.
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
