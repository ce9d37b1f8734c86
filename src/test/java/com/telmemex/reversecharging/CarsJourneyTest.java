/*
 * Drives the car half of the app under Robolectric. Each test builds one activity and runs the
 * main looper, so posted work such as the ad loaders' no-fill failures has already happened. It
 * then clicks views and checks both what the screen shows and which activity the screen asked to
 * start. Started activities are not actually launched; their intents are read and compared by
 * target class and extras. Names and drawables come from DataLists, whose two arrays pair by
 * index. The interstitial test sets InterstitialAd.nextAdForTests before building its activity,
 * because the ad load takes that field and clears it.
 */
package com.telmemex.reversecharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Jobs 1 to 5: app start, landing screen, car list and search, car details, exit screen. */
@RunWith(RobolectricTestRunner.class)
public class CarsJourneyTest {

    /**
     * setup() takes the activity through create, start and resume. The idle that follows runs
     * tasks posted to the main looper, such as a Handler post reporting a failed ad load, so each
     * test sees the screen after those callbacks.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Robolectric removes each intent as it is returned, so a second call gives the next started
     * activity, or null if nothing else was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares images by the resource id the drawable was built from rather than by pixels. This
     * fails with a NullPointerException if the row has no such ImageView or the view has no
     * drawable.
     */
    private static int imageOf(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void appStartsWithAppClass() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppClass);
    }

    @Test
    public void landingOpensCarList() {
        OpenListActivity activity = start(OpenListActivity.class, null);
        // The failed native ad load reaches the screen's own listener.
        assertFalse(ShadowLog.getLogsForTag("NativeADS").isEmpty());

        activity.findViewById(R.id.btnOpenCamera).performClick();
        assertEquals(CarsListActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void carListShowsEveryCarAndSearchKeepsFullListIndex() {
        CarsListActivity activity = start(CarsListActivity.class, null);
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(DataLists.CarsNamesList.length, list.getAdapter().getCount());
        // Row 2 should pair the third name, "Chevrolet Bolt EV", with car3, showing that index i
        // maps to drawable car(i+1).
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(DataLists.CarsNamesList[2], ((TextView) row.findViewById(R.id.textView1)).getText());
        assertEquals(R.drawable.car3, imageOf(row, R.id.imageView1));

        // Search ignores case; the filtered row keeps its own image and its index in the full list.
        ((TextView) activity.findViewById(R.id.searchEditText)).setText("LEAF");
        // Of the five names, only "Nissan Leaf" contains "leaf" when case is ignored, so one row
        // is left.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Nissan Leaf", list.getAdapter().getItem(0));
        assertEquals(R.drawable.car2, imageOf(list.getAdapter().getView(0, null, list), R.id.imageView1));
        shadowOf(list).performItemClick(0);
        Intent details = next(activity);
        assertEquals(CarsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra is 1, the car's index in DataLists, not 0, its position in the filtered list;
        // the details screen relies on that index.
        assertEquals(1, details.getIntExtra("position", -1));

        ((TextView) activity.findViewById(R.id.searchEditText)).setText("");
        // Clearing the text restores all five rows, so an empty query means no filter.
        assertEquals(DataLists.CarsNamesList.length, list.getAdapter().getCount());
    }

    @Test
    public void carDetailsRevealConnectAfterProgressAndOpenMessage() throws InterruptedException {
        // Position 4 should show "BMW i3" with car5, the last entry of both arrays.
        CarsDetailsActivity activity = start(CarsDetailsActivity.class,
                new Intent().putExtra("position", 4));
        assertEquals(DataLists.CarsNamesList[4],
                ((TextView) activity.findViewById(R.id.txtCarName)).getText());
        assertEquals(R.drawable.car5, imageOf(activity.getWindow().getDecorView(), R.id.imgCar));
        View connect = activity.findViewById(R.id.btnConnect);
        assertEquals(View.INVISIBLE, connect.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutCarDetails).getVisibility());

        // The progress runs on the activity's own thread for about 5 s of real time.
        long deadline = System.currentTimeMillis() + 10_000;
        // Real sleeps are needed because the progress thread is not driven by the looper. Idling
        // after each sleep runs whatever that thread posted to the main thread. The 10 s deadline
        // is twice the expected time; after it, the asserts below fail instead of the test
        // hanging.
        while (connect.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, connect.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutCarDetails).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());

        // No interstitial loaded, so Connect opens the exit screen at once.
        connect.performClick();
        assertEquals(MessageActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void connectHidesOverlayAndOpensMessageWhenInterstitialFailsToShow() {
        // InterstitialAd.load posts onAdLoaded with this object to the main looper, and start's
        // idle delivers it. Its show() reports a failure straight away, so the screen must set the
        // callback before calling show(), or callback is still null.
        InterstitialAd.nextAdForTests = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError("Not shown"));
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }
        };
        CarsDetailsActivity activity = start(CarsDetailsActivity.class, new Intent());

        activity.findViewById(R.id.btnConnect).performClick();
        // The loading overlay shown for the ad must be hidden again on the failure path before the
        // exit screen opens.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutAdsLoading).getVisibility());
        assertEquals(MessageActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void messageScreenSheetExpandsCollapsesAndExits() {
        MessageActivity activity = start(MessageActivity.class, null);
        BottomSheetBehavior<View> sheet =
                BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        activity.findViewById(R.id.buttonExit).performClick();
        // Expanding is animated; advancing the looper clock by 1 s lets the sheet settle, so
        // getState reads the final state rather than a settling one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());

        activity.findViewById(R.id.txtCancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        // Cancel only collapses the sheet; the activity keeps running.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.txtExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageScreenBackButtonGoesBack() {
        MessageActivity activity = start(MessageActivity.class, null);
        activity.findViewById(R.id.buttonBack).performClick();
        assertTrue(activity.isFinishing());
        // Back closes this screen without opening any other, which the null next intent confirms.
        assertNull(next(activity));
    }
}
