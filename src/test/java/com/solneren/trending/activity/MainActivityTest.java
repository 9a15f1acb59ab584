/*
 * Robolectric tests of the home menu's seven rows: read now, three link rows, settings, share and
 * exit, plus back and resume handling. Each test starts a fresh MainActivity after resetting
 * MyApplication.shouldDisplayNow and MainActivity.isLeftApplication, static flags that outlive a
 * test. The static helpers clickRow, installBrowserOnly and press are shared with the other
 * activity tests. Link rows are checked twice: by default the app-scheme intent is what starts,
 * and with only an https browser installed and activities checked, the https fallback starts
 * instead.
 */
package com.solneren.trending.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solneren.trending.R;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.utils.Constains;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Reset first: an earlier test may have cleared shouldDisplayNow, which would skip the
        // interstitials these tests count.
        MyApplication.shouldDisplayNow = true;
        MainActivity.isLeftApplication = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs whatever setup posted to the main looper, so the rows are laid out before a test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(RecyclerView rows, int position) {
        rows.getChildAt(position).performClick();
        // Work posted by the click handler runs here, so started activities and dialogs are
        // recorded before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickRow(int position) {
        clickRow((RecyclerView) activity.findViewById(R.id.recyclerView), position);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A browser, so that only the https fallbacks resolve once activities are checked. */
    static void installBrowserOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // A made-up package; only its https VIEW filter matters.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With checks on, startActivity throws for an intent nothing resolves, so market: and fb:
        // links fail while their https fallbacks reach the browser.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void homeScreenListsTheSevenRows() {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Seven items and seven laid-out children: every row is on screen, so getChildAt reaches
        // each.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals(7, rows.getChildCount());
        // Row 0 shows the app name rather than MENU_NAME[0]; rows 1 to 6 are checked against the
        // constants.
        assertEquals(activity.getString(R.string.app_name), ((TextView) rows.getChildAt(0).findViewById(R.id.txtName)).getText());
        for (int i = 1; i < 7; i++) {
            assertEquals(Constains.MENU_NAME[i], ((TextView) rows.getChildAt(i).findViewById(R.id.txtName)).getText());
        }
    }

    @Test
    public void readNowShowsTheInterstitialFirstThenOpensThePreview() {
        int shown = MyApplication.interCount;
        // The first tap counts one interstitial, clears shouldDisplayNow and still starts the
        // grid.
        clickRow(0);
        assertEquals(shown + 1, MyApplication.interCount);
        assertFalse(MyApplication.shouldDisplayNow);
        assertEquals(PreviewActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With shouldDisplayNow cleared, the next tap opens the grid at once.
        clickRow(0);
        assertEquals(shown + 1, MyApplication.interCount);
        assertEquals(PreviewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void storeAndPageRowsOpenTheirAppLinks() {
        clickRow(1);
        assertEquals("market://search?q=pub:Sample+Studio", nextStarted().getDataString());
        clickRow(2);
        assertEquals("fb://page/100000000000000", nextStarted().getDataString());
        clickRow(3);
        assertEquals("market://details?id=com.solneren.trending", nextStarted().getDataString());
    }

    @Test
    public void storeAndPageRowsFallBackToHttpsWhenNoAppTakesTheLink() {
        installBrowserOnly();
        clickRow(1);
        assertEquals("https://play.google.com/store/search?q=pub:Sample+Studio", nextStarted().getDataString());
        clickRow(2);
        assertEquals("https://www.facebook.com/100000000000000/", nextStarted().getDataString());
        clickRow(3);
        assertEquals("https://play.google.com/store/apps/details?id=com.solneren.trending", nextStarted().getDataString());
    }

    @Test
    public void settingsReopensTheConsentForm() {
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // No dialog exists before the tap, so the latest one is the consent form that row 4
        // opened.
        clickRow(4);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertTrue(shadowOf(form).getMessage().toString().contains(activity.getString(R.string.privacy_url)));
    }

    @Test
    public void shareOpensAChooserOverTheStoreLink() {
        clickRow(5);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_app_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.solneren.trending", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Presses a dialog button; AlertDialog runs its listener through the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog exitDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.exit_confirm_mes), shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void exitOffersOneInterstitialThenTheDialogWhoseButtonsFinishOrRate() {
        int shown = MyApplication.interCount;
        // Row 6 counts one interstitial and then shows the exit dialog; its negative button opens
        // the store details link to rate.
        clickRow(6);
        assertEquals(shown + 1, MyApplication.interCount);
        press(exitDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("market://details?id=com.solneren.trending", nextStarted().getDataString());

        // Clears the recorded dialogs so exitDialog reads the new one, not the first again.
        ShadowAlertDialog.reset();
        // The second exit adds no interstitial; its positive button finishes the activity.
        clickRow(6);
        assertEquals(shown + 1, MyApplication.interCount);
        press(exitDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogExceptWhileAnAppLovinAdIsUp() {
        // While an ad is up, back shows no dialog; after adHidden, back brings up the exit dialog.
        activity.adDisplayed(null);
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.adHidden(null);
        activity.onBackPressed();
        exitDialog();
    }

    @Test
    public void comingBackShowsOneInterstitialWhileShouldDisplayNowAllows() {
        int shown = MyApplication.interCount;
        MyApplication.shouldDisplayNow = true;
        // A full pause-to-resume cycle with shouldDisplayNow true counts one interstitial; a
        // second cycle adds none.
        controller.pause().stop().restart().start().resume();
        assertEquals(shown + 1, MyApplication.interCount);

        controller.pause().stop().restart().start().resume();
        assertEquals(shown + 1, MyApplication.interCount);
    }
}
