/*
 * Robolectric tests of the two-column image grid, of MyApplication's choice of ad network and of
 * PreviewActivity's file-name trimming. openFromHome reaches the grid through the home screen's
 * row 0 with shouldDisplayNow cleared, so the tap starts the grid at once. idleUntil polls the
 * main looper while Picasso delivers bitmaps. Both helpers are static and reused by
 * ImageActivityTest.
 */
package com.solneren.trending.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.solneren.trending.R;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /** Opens the grid as the home screen's row 0 does. */
    static PreviewActivity openFromHome() {
        // Cleared so row 0 skips its interstitial and starts the grid on the first tap.
        MyApplication.shouldDisplayNow = false;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.clickRow((RecyclerView) home.findViewById(R.id.recyclerView), 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    /** Runs the main looper until done holds: Picasso delivers its images in batches. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms of looper time plus a 10 ms real sleep for Picasso's
        // threads; it returns quietly on timeout, so callers assert the condition again.
        for (int tries = 0; tries < 100 && !done.getAsBoolean(); tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void gridShowsEveryBundledImageInTwoColumns() throws Exception {
        RecyclerView grid = openFromHome().findViewById(R.id.recyclerView);
        // Four bundled images, all laid out at once.
        assertEquals(4, grid.getChildCount());
        ImageView[] cells = new ImageView[4];
        for (int i = 0; i < 4; i++) {
            cells[i] = (ImageView) grid.getChildAt(i);
        }
        // Two columns: the second cell sits beside the first, the third below it.
        assertEquals(cells[0].getTop(), cells[1].getTop());
        assertEquals(cells[0].getLeft(), cells[2].getLeft());
        // A cell counts as shown once Picasso has set its drawable.
        BooleanSupplier allShown = () -> Arrays.stream(cells).allMatch(cell -> cell.getDrawable() != null);
        idleUntil(allShown);
        assertTrue(allShown.getAsBoolean());
    }

    @Test
    public void tapShowsTheInterstitialThenOpensTheViewerAtTheTappedImage() {
        PreviewActivity preview = openFromHome();
        int shown = MyApplication.interCount;
        View third = ((RecyclerView) preview.findViewById(R.id.recyclerView)).getChildAt(2);
        third.performClick();
        // The interstitial is counted on the tap itself, before the started intent is read.
        assertEquals(shown + 1, MyApplication.interCount);

        Intent intent = shadowOf(preview).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer gets the whole list and the tapped position; each name is the asset's file
        // name without .png.
        assertEquals(2, intent.getIntExtra("selected", -1));
        ArrayList<Image> images = intent.getParcelableArrayListExtra("image");
        assertEquals(4, images.size());
        assertEquals("Green", images.get(2).getName());
        assertEquals("file:///android_asset/mainfolder/Green.png", images.get(2).getPath());
        // Only one activity is started per tap.
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void admobLeadsOnlyWhileInterstitialsAreAtLeastTwiceTheOtherAds() {
        MyApplication app = MyApplication.getInstance();
        // Both counts at 1 means interstitials aren't twice the other ads, so isInterNeeded is
        // false until thisShown(0) flips it.
        MyApplication.interCount = 1;
        MyApplication.chartCount = 1;
        assertFalse(app.isInterNeeded());
        app.thisShown(0);
        assertTrue(app.isInterNeeded());
    }

    @Test
    public void fileNameLosesOnlyItsLastExtension() {
        PreviewActivity preview = openFromHome();
        // Only the last dot's suffix goes, so a.b.png keeps a.b; a name with no dot, or only a
        // leading dot, gives null.
        assertEquals("a.b", preview.getFileName("a.b.png"));
        assertNull(preview.getFileName("noext"));
        assertNull(preview.getFileName(".nomedia"));
    }
}
