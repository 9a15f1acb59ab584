/*
 * Lists every file in one asset folder as a two-column image grid, and opens ImageActivity at the
 * tapped image, passing the whole list. A tap may first show an interstitial. With AdMob, the
 * tapped index is parked in positionManual and onClickManual opens the viewer after the ad closes;
 * with AppLovin, the viewer opens right after show. MyApplication.isInterNeeded decides which
 * network is tried first. The screen sets the shared shouldDisplayNow flag to true on both pause
 * and resume.
 */
package com.solneren.trending.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.solneren.trending.R;
import com.solneren.trending.adapter.PreviewAdapter;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;
import com.solneren.trending.utils.Constains;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class PreviewActivity extends AppCompatActivity implements PreviewAdapter.ViewHolder.OnItemClickListener,
        AppLovinAdDisplayListener {
    private RecyclerView recyclerView;


    private PreviewAdapter previewAdapter;
    /**
     * Filled from the asset folder in onCreate and shared with the adapter. The same list is sent
     * to ImageActivity, so its order decides what the SELECTED_INTENT index points at.
     */
    private ArrayList<Image> images;
    private boolean fullscreenIsLoaded;
    private boolean isFirstTime = true;
    /**
     * Grid index waiting for an AdMob ad to close, or -1 when none is waiting.
     */
    private int positionManual = -1;
    ConsentSDK consentSDK;

    private AdView mAdView;

    public static boolean isLeftApplication;


    private final Object mLock = new Object();
    volatile boolean someBoolean;
    private InterstitialAd mInterstitialAd;
    /**
     * True between adDisplayed and adHidden. While it is set, Back is ignored.
     */
    boolean isAdOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        images = new ArrayList<>();
        // Fills images before the adapter is attached. If the asset listing fails, the grid stays
        // empty.
        getlistFiles(Constains.FOLDER_ASSET);

        previewAdapter = new PreviewAdapter(this, images, this);
        recyclerView.setAdapter(previewAdapter);


        loadBanner();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Ads","Inter Failed to load");
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads","Inter Loaded");
                super.onAdLoaded();
            }

            // Opens the viewer for the parked index, then starts loading the next ad.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                onClickManual();
                loadInterstitialAd();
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
        loadInterstitialAd();

        initConsentSDK(this);
    }

    private void loadInterstitialAd() {
        mInterstitialAd.loadAd(ConsentSDK.getAdRequest(this));

    }

    private void loadBanner() {
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private void initConsentSDK(Context context) {

        consentSDK = new ConsentSDK.Builder(context)
                .addPrivacyPolicy(getString(R.string.privacy_url))

                .addPublisherId(getString(R.string.pub_id))
                .addTestDeviceId("80C3C69A2C8A678150594A75E9871237")
                .build();
    }

    /**
     * Does nothing when no index is parked. Either way the slot is reset to -1, so a repeated call
     * cannot open the viewer twice.
     */
    public void onClickManual() {
        if (positionManual != -1) {
            Intent intent = new Intent(this, ImageActivity.class);
            // The whole list goes through putExtra's Serializable overload, so every Image in it
            // must serialize.
            intent.putExtra(Constains.IMAGE_INTENT, images);
            intent.putExtra(Constains.SELECTED_INTENT, positionManual);
            startActivity(intent);
        }
        positionManual = -1;
    }

    @Override
    public void onClick(View view, int position) {
        // When isInterNeeded is true, AdMob is tried before AppLovin; otherwise AppLovin goes
        // first. If neither is ready, the viewer opens directly. shouldDisplayNow is neither
        // checked nor cleared here.
        if (MyApplication.getInstance().isInterNeeded()) {
            if (mInterstitialAd.isLoaded()) {
                positionManual = position;
                mInterstitialAd.show();
                MyApplication.getInstance().thisShown(0);
            } else if (AppLovinInterstitialAd.isAdReadyToDisplay(PreviewActivity.this)) {
                positionManual = position;
                AppLovinInterstitialAd.show(this);
                // The viewer starts straight away, on top of the AppLovin ad, rather than after
                // the ad is hidden.
                onClickManual();
                MyApplication.getInstance().thisShown(1);
            } else {
                Log.d("Ads","was not loaded yet");

                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra(Constains.IMAGE_INTENT, images);
                intent.putExtra(Constains.SELECTED_INTENT, position);
                startActivity(intent);
            }
        } else {
            if (AppLovinInterstitialAd.isAdReadyToDisplay(PreviewActivity.this)) {
                positionManual = position;
                AppLovinInterstitialAd.show(this);
                onClickManual();
                MyApplication.getInstance().thisShown(1);
            } else if (mInterstitialAd.isLoaded()) {
                positionManual = position;
                mInterstitialAd.show();
                MyApplication.getInstance().thisShown(0);
            } else {
                Log.d("Ads","was not loaded yet");

                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra(Constains.IMAGE_INTENT, images);
                intent.putExtra(Constains.SELECTED_INTENT, position);
                startActivity(intent);
            }
        }

    }

    private void getlistFiles(String parentDir) {
        AssetManager assetManager = getResources().getAssets();
        try {
            String[] files = assetManager.list(parentDir);

            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    images.add(new Image("file:///android_asset/" + parentDir + "/" + files[i], getFileName(files[i])));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the last extension, so "cat.v2.png" gives "cat.v2". A name with no dot, or whose only
     * dot is its first character such as ".png", yields null.
     */
    public String getFileName(String filename) {
        String fname = null;
        int pos = filename.lastIndexOf(".");
        if (pos > 0)
            fname = filename.substring(0, pos);

        return fname;
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        isLeftApplication = true;

        super.onPause();
        // Set to true on leaving, so MainActivity's read-row and resume ads may show again after
        // the user returns there.
        MyApplication.shouldDisplayNow = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.doNeedUnityVideoAd = true;

        if (mAdView != null) {
            mAdView.resume();
        }

        isLeftApplication = false;
        // Set to true again on every resume, so ads shown elsewhere cannot leave the flag cleared
        // while this screen is open.
        MyApplication.shouldDisplayNow = true;
        MyApplication.getInstance().trackScreenView(getPackageName());

    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Back is swallowed while an AppLovin ad is up; otherwise the normal back navigation runs.
     */
    @Override
    public void onBackPressed() {
        if (isAdOn) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        isAdOn = true;
    }

    /**
     * Only lifts the Back block. The viewer was already opened when the ad was shown.
     */
    @Override
    public void adHidden(AppLovinAd ad) {
        isAdOn = false;
    }
}
