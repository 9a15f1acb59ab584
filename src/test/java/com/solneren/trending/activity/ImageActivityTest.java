/*
 * Robolectric tests of the full-screen viewer reached from the grid: paging with wrap pages,
 * download, share, wallpaper, interstitial counting and back while an AppLovin ad is up. Each test
 * opens the viewer either through openFromGrid, which walks home screen, grid and tap and replays
 * the tap's intent, or through a hand-built intent naming an asset with no file, which drives the
 * failure paths. Picasso loads off the main thread, so asynchronous steps wait with
 * PreviewActivityTest.idleUntil. Dialog buttons go through MainActivityTest.press, which idles the
 * main looper afterwards.
 */
package com.solneren.trending.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.solneren.trending.R;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static com.solneren.trending.activity.MainActivityTest.press;
import static com.solneren.trending.activity.PreviewActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    private PreviewActivity preview;
    private ImageActivity viewer;
    private ViewPager pager;

    /** Opens the viewer as the grid does, at the tapped cell. */
    private void openFromGrid(int cell) {
        // Starting from the home screen makes the grid's intent carry the same list a real launch
        // would.
        preview = PreviewActivityTest.openFromHome();
        ((RecyclerView) preview.findViewById(R.id.recyclerView)).getChildAt(cell).performClick();
        // Robolectric records started activities but doesn't launch them, so the tap's intent is
        // built into the viewer by hand.
        open(shadowOf(preview).getNextStartedActivity());
    }

    /** Opens the viewer on an image that can't be loaded. */
    private void openMissingImage() {
        ArrayList<Image> images = new ArrayList<>();
        // An asset path with no file behind it: Picasso's load fails, and that failure steers
        // download and share onto their failure branches.
        images.add(new Image("file:///android_asset/mainfolder/Missing.png", "Missing"));
        // The "image" list and "selected" position are the same extras the grid tap sends, as
        // PreviewActivityTest checks.
        open(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putParcelableArrayListExtra("image", images).putExtra("selected", 0));
    }

    private void open(Intent intent) {
        viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        pager = viewer.findViewById(R.id.vp);
    }

    private void click(int button) {
        viewer.findViewById(button).performClick();
    }

    private String title() {
        return ((TextView) viewer.findViewById(R.id.txtPage)).getText().toString();
    }

    private File pictures(String folder, String name) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder), name);
    }

    @Test
    public void pagerOpensAtTheSelectedImageAndWrapsAtBothEnds() {
        // Four images give 4 + 2 = 6 pages; cell 2 is the third image, so the pager opens on page
        // 2 + 1 = 3.
        openFromGrid(2);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Green", title());

        // From page 3, Next goes to page 4, then onto wrap page 5, which lands on page 1, the
        // first image.
        click(R.id.btnNext);
        click(R.id.btnNext);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Amber", title());
        // Previous from page 1 reaches wrap page 0, which lands on page 4, the last image.
        click(R.id.btnPrevious);
        assertEquals(4, pager.getCurrentItem());
        assertEquals("Violet", title());

        // A swipe onto a wrap page jumps to the other end.
        pager.setCurrentItem(5);
        // GridAdapter maps page 5 to image (5 + 3) % 4 = 0 and page 0 to image 3, the same images
        // as pages 1 and 4.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(4, pager.getCurrentItem());
        assertEquals("Violet", title());
    }

    /** Taps Download and returns the message of the alert that follows the progress dialog. */
    private String download() throws InterruptedException {
        // The progress dialog must already be up right after the tap, before any looper time; the
        // test then idles until it closes.
        click(R.id.btnDownload);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        idleUntil(() -> !progress.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so the check that the alert isn't the progress
        // dialog makes sure a new alert followed it.
        assertTrue(alert != progress && alert.isShowing());
        return shadowOf(alert).getMessage().toString();
    }

    @Test
    public void downloadSavesTheImageAsJpegThenSaysSo() throws Exception {
        openFromGrid(0);
        // Only the start is compared, so the alert may carry more text after the success resource.
        assertTrue(download().startsWith(viewer.getString(R.string.download_success_message)));
        // The file sits in Pictures/Trending as the image name plus .jpg, the layout
        // ImageUtils.getOutputMediaFile builds; decoding it shows an image was written there.
        Bitmap saved = BitmapFactory.decodeFile(pictures("Trending", "Amber.jpg").getPath());
        assertEquals(120, saved.getWidth());
    }

    @Test
    public void downloadFailsWhenTheImageFailsOrNoFileCanBeMade() throws Exception {
        openMissingImage();
        assertEquals(viewer.getString(R.string.download_failed), download());

        // With an empty name the path is the Trending folder itself; a plain file there makes
        // isDirectory false and mkdirs fail, so getOutputMediaFile returns null and the download
        // fails though the image loads.
        File folder = pictures("Trending", "");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        openFromGrid(0);
        assertEquals(viewer.getString(R.string.download_failed), download());
    }

    @Test
    public void shareSendsTheSavedJpegWithTheStoreLink() throws Exception {
        openFromGrid(1);
        click(R.id.btnShare);
        // peekNextStartedActivity leaves the chooser queued, so getNextStartedActivity can still
        // take it after the wait.
        idleUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(viewer.getString(R.string.share_page_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // Share writes its copy under Temp_Trending, apart from the download folder, and sends
        // that file's Uri.
        File file = pictures("Temp_Trending", "Blue.jpg");
        assertTrue(file.isFile());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=com.solneren.trending", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareFallsBackToTheStoreLinkWhenTheImageFails() throws Exception {
        openMissingImage();
        click(R.id.btnShare);
        idleUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // A failed load changes both the chooser title and the payload: plain text instead of a
        // JPEG.
        assertEquals(viewer.getString(R.string.share_app_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /**
     * btnResize opens the wallpaper confirm dialog; the tests below show the positive button
     * starts no crop and the negative button leads to the crop.
     */
    private AlertDialog wallpaperConfirm() {
        click(R.id.btnResize);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(R.string.set_wallpaper_confirm), shadowOf(dialog).getTitle());
        return dialog;
    }

    private Bitmap wallpaper() {
        // Reads the system wallpaper bitmap that Robolectric's WallpaperManager shadow recorded,
        // null while none was set.
        return shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private boolean cropStarted() {
        // Peeks, so the recorded request stays queued for getNextStartedActivityForResult.
        ShadowActivity.IntentForResult latest = shadowOf(viewer).peekNextStartedActivityForResult();
        return latest != null && "com.android.camera.action.CROP".equals(latest.intent.getAction());
    }

    @Test
    public void wallpaperIsCroppedThenSetUnlessTheCropIsCancelled() throws Exception {
        openFromGrid(0);
        press(wallpaperConfirm(), DialogInterface.BUTTON_POSITIVE);
        // After the positive button, even the full idleUntil budget sees no crop request, which
        // the next assertion then confirms.
        idleUntil(this::cropStarted);
        assertFalse(cropStarted());

        press(wallpaperConfirm(), DialogInterface.BUTTON_NEGATIVE);
        idleUntil(this::cropStarted);
        ShadowActivity.IntentForResult crop = shadowOf(viewer).getNextStartedActivityForResult();
        // The crop request uses code 1 and the first image's Temp_Trending copy as its data.
        assertEquals(1, crop.requestCode);
        assertEquals(Uri.fromFile(pictures("Temp_Trending", "Amber.jpg")), crop.intent.getData());

        // A cancelled crop sets no wallpaper and shows no toast.
        shadowOf(viewer).receiveResult(crop.intent, ImageActivity.RESULT_CANCELED, null);
        assertNull(wallpaper());
        assertNull(ShadowToast.getTextOfLatestToast());

        Bitmap cropped = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The crop result returns its bitmap in the "data" extra; an 8-pixel width proves the
        // wallpaper is that bitmap and not the full image.
        shadowOf(viewer).receiveResult(crop.intent, ImageActivity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(8, wallpaper().getWidth());
        assertEquals(viewer.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperIsTheWholeImageWithNoCropActivity() throws Exception {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, and no
        // crop activity is installed, so the whole image becomes the wallpaper.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openFromGrid(0);
        press(wallpaperConfirm(), DialogInterface.BUTTON_NEGATIVE);
        idleUntil(() -> wallpaper() != null);
        assertEquals(120, wallpaper().getWidth());
        assertEquals(viewer.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFifthPageSelectionTriesOneInterstitial() {
        openFromGrid(0);
        // interCount is static and carries over between tests, so counts are read relative to its
        // value once the viewer is open.
        int shown = MyApplication.interCount;
        click(R.id.btnNext);
        click(R.id.btnNext);
        click(R.id.btnNext);
        assertEquals(shown, MyApplication.interCount);
        // The fifth selection, the first image again, comes through the wrap page and counts once.
        pager.setCurrentItem(5);
        assertEquals(shown + 1, MyApplication.interCount);

        // Pages 2, 3, 4 and, through the wrap, page 1 are selections 6 to 9, so the count stays;
        // the click to page 2 is the tenth and adds one.
        for (int i = 0; i < 4; i++) {
            click(R.id.btnNext);
        }
        assertEquals(shown + 1, MyApplication.interCount);
        click(R.id.btnNext);
        assertEquals(shown + 2, MyApplication.interCount);
    }

    @Test
    public void backIsIgnoredInTheGridAndTheViewerWhileAnAppLovinAdIsUp() {
        openFromGrid(0);
        // Both screens implement AppLovin's display listener; between adDisplayed and adHidden
        // back is ignored, and after adHidden back finishes the screen.
        for (Activity screen : new Activity[]{preview, viewer}) {
            AppLovinAdDisplayListener ads = (AppLovinAdDisplayListener) screen;
            ads.adDisplayed(null);
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            ads.adHidden(null);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
