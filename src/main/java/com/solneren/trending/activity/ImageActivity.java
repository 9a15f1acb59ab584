/*
 * Shows a swipeable, wrap-around pager of images passed in by intent extras. The user can step
 * through them, download, share or set the current image as wallpaper, while banner and
 * interstitial ads are shown alongside. Pager position p shows images[p - 1], so positions 0 and
 * size + 1 act as wrap points that jump to the opposite end. Download, share and wallpaper each
 * load the current image through Picasso into the shared target field and write the bitmap to a
 * file before acting on it. Every INTERSTITIAL_COUNT ordinary page changes, it tries AdMob,
 * AppLovin and Unity interstitials in an order chosen by the application object.
 */
package com.solneren.trending.activity;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.solneren.trending.R;
import com.solneren.trending.adapter.GridAdapter;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;
import com.solneren.trending.utils.Constains;
import com.solneren.trending.utils.DialogUtils;
import com.solneren.trending.utils.ImageUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as its own click listener for the five toolbar buttons and as the Unity and AppLovin ad
 * listener; the Unity callbacks have empty bodies.
 */
public class ImageActivity extends AppCompatActivity implements View.OnClickListener, IUnityAdsListener, AppLovinAdDisplayListener {

    private ImageButton btnPrevious, btnResize, btnDownload, btnShare, btnNext;

    private GridAdapter imageAdapter;
    private ViewPager mViewPager;

    private TextView txtPage;

    /**
     * Index into images of the image to open first; it is shown at pager position selected + 1.
     */
    private int selected;
    /**
     * Images backing the pager, in display order; every handler reads them through the index pager
     * position - 1.
     */
    private ArrayList<Image> images;

    private LinearLayout layoutDialog;

    /**
     * Holds the current Picasso target so it stays reachable while loading, since Picasso keeps
     * targets only weakly; each download, share or wallpaper action replaces it.
     */
    private Target target;
    /**
     * Created by doDownload for its delayed load and kept so onDestroy can drop a load still
     * pending.
     */
    private Handler handler;

    /**
     * Request code that onActivityResult matches to recognise the crop result.
     */
    private final int PIC_CROP = 1;

    /**
     * Ordinary page changes since the last interstitial attempt; wrap jumps from the end pages are
     * not counted.
     */
    private int count = 0;
    private boolean mIsRewardedVideoLoading = false;
    /**
     * True while an AdMob interstitial request is outstanding; changed under mLock so only one
     * request runs at a time.
     */
    private boolean mIsInterLoading = false;
    private boolean isFirstTime = true;
    private final Object mLock = new Object();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    ConsentSDK consentSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);

        Intent intent = this.getIntent();
        if (intent != null) {
            // The starting index comes from SELECTED_INTENT and defaults to 0 when the extra is
            // absent.
            images = intent.getParcelableArrayListExtra(Constains.IMAGE_INTENT);
            selected = intent.getIntExtra(Constains.SELECTED_INTENT, 0);
        } else {
            selected = 0;
            // Without an intent, images is filled from the asset folder instead of from extras.
            getlistFiles(Constains.FOLDER_ASSET);
        }


        txtPage = findViewById(R.id.txtPage);
        // set style for page title
        Typeface tf = Typeface.createFromAsset(getAssets(), "Ando_Bold.otf");
        txtPage.setTypeface(tf);

        btnPrevious = findViewById(R.id.btnPrevious);
        btnResize = findViewById(R.id.btnResize);
        btnDownload = findViewById(R.id.btnDownload);
        btnShare = findViewById(R.id.btnShare);
        btnNext = findViewById(R.id.btnNext);

        layoutDialog = findViewById(R.id.layoutDialog);

        // All five buttons route to onClick, which branches on the view id.
        btnPrevious.setOnClickListener(this);
        btnResize.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        mViewPager = findViewById(R.id.vp);
        // Must run after images is set above, because both the adapter and the starting position
        // are built from it.
        setUpViewPager();

        loadBanner();

        mInterstitialAd = new InterstitialAd(ImageActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Both load outcomes clear the loading flag so loadInterAd may request again; closing a
        // shown ad queues the next one at once.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                synchronized (mLock) {
                    mIsInterLoading = false;
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                synchronized (mLock) {
                    mIsInterLoading = false;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterAd();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        // Marked as loading before the first request, so LoadAdmobAdsWithConditions will not start
        // a second request while this one runs.
        mIsInterLoading = true;
        loadInterstitialAd();

        initConsentSDK(this);

        // Skipped when an earlier instance has already initialized Unity.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(ImageActivity.this, getString(R.string.unity_game_id), this);
        }
    }

    private void loadInterstitialAd() {
        // Both the interstitial and the banner load with the request returned by
        // ConsentSDK.getAdRequest.
        mInterstitialAd.loadAd(ConsentSDK.getAdRequest(this));
    }

    private void loadBanner() {
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private void initConsentSDK(Context context) {
        consentSDK = new ConsentSDK.Builder(context)
                .addPrivacyPolicy(getString(R.string.privacy_url)) // Add your privacy policy url
                .addPublisherId(getString(R.string.pub_id)) // Add your admob publisher id
                .addTestDeviceId("80C3C69A2C8A678150594A75E9871237") // Add a test device to show Test Ads
                .build();
    }

    private void setUpViewPager() {
        imageAdapter = new GridAdapter(images);
        mViewPager.setAdapter(imageAdapter);
        mViewPager.addOnPageChangeListener(mViewPagerOnPageChangeListener);
        // Offset by one because position 0 is a wrap point: with selected 2 the pager opens at
        // position 3, which shows images[2].
        mViewPager.setCurrentItem(selected + 1);
    }

    public void showUnityAds() {
        // Shows a Unity ad only when one is ready; otherwise it does nothing, so this is the last
        // fallback in the interstitial chain.
        if (UnityAds.isReady()) {
            UnityAds.show(this);
        }
    }

    /**
     * Returns whether an AppLovin interstitial was shown, and records the show with code 1 in the
     * application object.
     */
    public boolean ApplovinShow() {
        if (AppLovinInterstitialAd.isAdReadyToDisplay(this)) {
            AppLovinInterstitialAd.show(this);
            MyApplication.getInstance().thisShown(1);
            return true;
        }
        return false;
    }

    /**
     * Shows a loaded AdMob interstitial and returns true. Otherwise it returns false and starts a
     * new load unless one is already running; the caller records a successful show with code 0.
     */
    public boolean LoadAdmobAdsWithConditions() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        } else {
            if (!mIsInterLoading) loadInterAd();
            return false;
        }
    }

    private void loadInterAd() {
        synchronized (mLock) {
            // The flag is checked again under the lock, so two callers cannot start overlapping
            // requests.
            if (!mIsInterLoading) {
                mIsInterLoading = true;
                loadInterstitialAd();
            }
        }
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Adds one Image per asset file in parentDir, whose path is the asset URI prefix plus
     * parentDir and the file name. For example, folder imgs and file sky.jpg give a path ending in
     * imgs/sky.jpg, titled sky. A listing failure is only logged.
     */
    private void getlistFiles(String parentDir) {
        String fullPath = "file:///android_asset/";
        AssetManager assetManager = getResources().getAssets();
        String[] files = null;
        try {
            files = assetManager.list(parentDir);
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i];
                    images.add(new Image(fullPath + parentDir + "/" + fileName, getFileName(fileName)));
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Strips the last extension: sky.jpg gives sky and a.b.png gives a.b. A name with no dot, or
     * whose only dot is at index 0 such as .png, gives null.
     */
    public String getFileName(String filename) {
        int pos = filename.lastIndexOf('.');
        if (pos > 0) {
            return filename.substring(0, pos);
        }

        return null;
    }


    // OnPageChangeListener; pages 0 and size + 1 wrap around to the other end
    private ViewPager.OnPageChangeListener mViewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mViewPager == null) return;
            // Landing on position 0 jumps without animation to position size, the last image; with
            // 5 images it goes to 5, so swiping left past the first image cycles round.
            if (position == 0) {
                position = images.size();
                mViewPager.setCurrentItem(position, false);
            } else if (position == images.size() + 1) {
                mViewPager.setCurrentItem(1, false);
                position = 1;
            } else {
                // Only ordinary moves advance the counter toward the interstitial threshold.
                count++;
                mViewPager.setCurrentItem(position);
            }
            // By this point position names a real page, so position - 1 indexes images.
            txtPage.setText(images.get(position - 1).getName());
            String pageName = images.get(position - 1).getName();
            MyApplication.getInstance().trackEvent("Book", "Reading", pageName);
            if (count == Constains.INTERSTITIAL_COUNT) {
                // isInterNeeded picks the order. When true, it tries AdMob first, then AppLovin,
                // then Unity; otherwise it tries AppLovin first, then AdMob, then Unity. AdMob
                // shows are recorded here with code 0, while AppLovin shows are recorded inside
                // ApplovinShow.
                if (MyApplication.getInstance().isInterNeeded()) {
                    if (LoadAdmobAdsWithConditions()) {
                        MyApplication.getInstance().thisShown(0);
                    } else {
                        if (ApplovinShow()) {
                        } else {
                            showUnityAds();
                        }
                    }
                } else {
                    if (ApplovinShow()) {
                    } else {
                        if (LoadAdmobAdsWithConditions()) {
                            MyApplication.getInstance().thisShown(0);
                        } else {
                            showUnityAds();
                        }
                    }
                }
                // Reset after every attempt whether or not an ad appeared, so the next attempt
                // comes after another INTERSTITIAL_COUNT ordinary moves.
                count = 0;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Set in adDisplayed and cleared in adHidden; while it is set, onBackPressed returns without
     * leaving.
     */
    boolean isAdOn = false;

    @Override
    public void onBackPressed() {
        if (isAdOn) return;
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }

        // Reports the package name as the screen name every time the activity resumes.
        MyApplication.getInstance().trackScreenView(getPackageName());
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnPrevious:
                int pos = mViewPager.getCurrentItem();
                // Position 1 wraps to the last image; with 5 images, previous goes from 1 to 5 and
                // from 3 to 2.
                if (pos == 1) {
                    pos = images.size();
                } else {
                    pos = pos - 1;
                }
                mViewPager.setCurrentItem(pos);
                break;

            case R.id.btnResize:
                doSetWallpaper();
                break;

            case R.id.btnDownload:
                doDownload();
                break;

            case R.id.btnShare:
                doShare();
                break;

            case R.id.btnNext:
                int page = mViewPager.getCurrentItem();
                // The last image, at position size, wraps to position 1; any other position
                // advances by one.
                if (page == images.size()) {
                    page = 1;
                } else {
                    page = page + 1;
                }
                mViewPager.setCurrentItem(page);
                break;
        }
    }

    /**
     * Saves the current image into a folder named after the app and reports success or failure in
     * a dialog.
     */
    private void doDownload() {
        int pos = mViewPager.getCurrentItem();
        // The flag is set before the bounds check, so even a rejected download sets it.
        MyApplication.doNeedUnityVideoAd = true;
        // The pager position must map to an index in images; a wrap position or an empty list
        // returns silently.
        if ((pos - 1) < 0 || (pos - 1) >= images.size()) {
            return;
        }

        final Image image = images.get(pos - 1);

        MyApplication.getInstance().trackEvent("Book", "Download", image.getName());

        target = new Target() {

            @Override
            public void onPrepareLoad(Drawable arg0) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                // getOutputMediaFile can return null, and that case is reported as a failed
                // download.
                File file = ImageUtils.getOutputMediaFile(getString(R.string.app_name), image.getName());
                if (file != null) {
                    ImageUtils.writeBitmapToMemory(bitmap, file);
                    // The progress dialog shown before the load is dismissed on every outcome,
                    // including onBitmapFailed.
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.alertDialog(ImageActivity.this, image.getName(),
                            getString(R.string.download_success_message) + " " + getString(R.string.app_name) + ".",
                            getString(R.string.btn_yes), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                }
                            }, true);
                } else {
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.alertDialog(ImageActivity.this, image.getName(),
                            getString(R.string.download_failed),
                            getString(R.string.btn_yes), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, true);
                }

            }

            @Override
            public void onBitmapFailed(Drawable arg0) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.alertDialog(ImageActivity.this, image.getName(),
                        getString(R.string.download_failed),
                        getString(R.string.btn_yes), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, true);
            }
        };
        // The progress dialog appears first, and the Picasso load starts 1000 ms later on the
        // stored handler.
        DialogUtils.showProgress(ImageActivity.this, getString(R.string.processing));
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Picasso.with(ImageActivity.this).load(image.getPath()).into(target);
            }
        }, 1000);
    }

    /**
     * Shares the current image as a JPEG stream, with the app's store link as text. If the image
     * cannot be loaded, it shares only the link as plain text.
     */
    private void doShare() {
        MyApplication.doNeedUnityVideoAd = true;
        int pos = mViewPager.getCurrentItem();
        if ((pos - 1) < 0 || (pos - 1) >= images.size()) {
            return;
        }

        final Image image = images.get(pos - 1);

        MyApplication.getInstance().trackEvent("Book", "Share", image.getName());

        target = new Target() {

            @Override
            public void onPrepareLoad(Drawable arg0) {

            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                // Written into a folder whose name is the app name prefixed with Temp_; when no
                // file can be made, nothing is shared.
                File file = ImageUtils.getOutputMediaFile("Temp_" + getString(R.string.app_name), image.getName());
                if (file != null) {
                    ImageUtils.writeBitmapToMemory(bitmap, file);
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/jpeg");
                    // The link is the store page for this app's package name.
                    String textBody = "https://play.google.com/store/apps/details?id=" + ImageActivity.this.getPackageName();
                    sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(file));
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + image.getName());
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textBody);
                    ImageActivity.this.startActivity(Intent.createChooser(sharingIntent, ImageActivity.this.getString(R.string.share_page_by)));
                }
            }

            @Override
            public void onBitmapFailed(Drawable arg0) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String textBody = "https://play.google.com/store/apps/details?id=" + ImageActivity.this.getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + image.getName());
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textBody);
                ImageActivity.this.startActivity(Intent.createChooser(sharingIntent, ImageActivity.this.getString(R.string.share_app_by)));
            }
        };
        // Unlike download, the load starts at once and shows no progress dialog.
        Picasso.with(ImageActivity.this).load(image.getPath()).into(target);
    }

    /**
     * Asks for confirmation, then loads the current image, saves it and hands it to a system crop
     * activity; the cropped result is applied in onActivityResult.
     */
    private void doSetWallpaper() {
        MyApplication.doNeedUnityVideoAd = true;
        DialogUtils.alertDialog2Action(ImageActivity.this, getString(R.string.set_wallpaper_confirm),
                getString(R.string.set_wallpaper_message),
                getString(R.string.btn_cancle),
                getString(R.string.btn_yes),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                },
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is read when the user confirms, so it reflects any paging
                        // done while the dialog was open.
                        int pos = mViewPager.getCurrentItem();
                        if ((pos - 1) < 0 || (pos - 1) >= images.size()) {
                            Toast.makeText(ImageActivity.this, ImageActivity.this.getString(R.string.set_wallpaper_failed), Toast.LENGTH_LONG).show();
                            return;
                        }

                        final Image image = images.get(pos - 1);

                        MyApplication.getInstance().trackEvent("Book", "Wallpaper", image.getName());

                        target = new Target() {

                            @Override
                            public void onPrepareLoad(Drawable arg0) {

                            }

                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                                File file = ImageUtils.getOutputMediaFile("Temp_" + getString(R.string.app_name), image.getName());
                                if (file != null) {
                                    ImageUtils.writeBitmapToMemory(bitmap, file);
                                    try {
                                        Uri picUri = Uri.fromFile(file);

                                        Intent cropIntent = new Intent("com.android.camera.action.CROP");
                                        // indicate image type and Uri
                                        cropIntent.setDataAndType(picUri, "image/*");
                                        // set crop properties
                                        cropIntent.putExtra("crop", "true");
                                        // indicate aspect of desired crop
                                        cropIntent.putExtra("aspectX", 1);
                                        // A 1:1 aspect ratio together with the 256 output size
                                        // requests a square 256 by 256 crop.
                                        cropIntent.putExtra("aspectY", 1);
                                        // indicate output X and Y
                                        cropIntent.putExtra("outputX", 256);
                                        cropIntent.putExtra("outputY", 256);
                                        // retrieve data on return
                                        cropIntent.putExtra("return-data", true);
                                        // start the activity - we handle
                                        // returning in onActivityResult
                                        startActivityForResult(
                                                cropIntent, PIC_CROP);
                                    }
                                    // respond to users whose devices do not
                                    // support the crop action
                                    catch (ActivityNotFoundException anfe) {
                                        // Without a crop activity, the full loaded bitmap is set
                                        // as wallpaper directly, uncropped.
                                        setBitmapWallpaper(bitmap);
                                    }
                                } else {
                                    // Reached when no output file can be made; the bitmap is then
                                    // not used.
                                    Toast.makeText(ImageActivity.this, ImageActivity.this.getString(R.string.set_wallpaper_failed), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onBitmapFailed(Drawable arg0) {
                                Toast.makeText(ImageActivity.this, ImageActivity.this.getString(R.string.set_wallpaper_failed), Toast.LENGTH_LONG).show();
                            }
                        };
                        Picasso.with(ImageActivity.this).load(image.getPath()).into(target);
                    }
                }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass, so a cancelled crop or a result without extras leaves the
        // wallpaper unchanged.
        if (requestCode == PIC_CROP && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            // get the cropped bitmap from extras
            Bitmap thePic = extras.getParcelable("data");
            setBitmapWallpaper(thePic);
        }
    }

    /**
     * Applies bitmap as the system wallpaper and shows a toast for the outcome; an IOException is
     * logged and reported as failure.
     */
    private void setBitmapWallpaper(Bitmap bitmap) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, getString(R.string.set_wallpaper_success), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.set_wallpaper_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        isAdOn = true;
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        isAdOn = false;
    }

    /**
     * The Unity listener callbacks are empty; Unity ads are shown only through showUnityAds.
     */
    @Override
    public void onUnityAdsReady(String s) {
    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
    }
}
