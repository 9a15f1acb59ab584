/*
 * Shows a one-column menu whose rows lead to a book preview screen, store pages, a social page,
 * sharing, the consent form and an exit dialog. The read and exit rows may first show an
 * interstitial from one of two ad networks. Because the AdMob ad closes asynchronously, the tapped
 * row is parked in positionManual, and onClickManual carries it out once the ad is closed.
 * MyApplication.shouldDisplayNow is shared with other screens and is cleared whenever an ad is
 * shown here, which holds back the read-row and resume ads until another screen sets it again. A
 * banner and, for EEA users, a consent prompt are set up at creation.
 */
package com.solneren.trending.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.solneren.trending.R;
import com.solneren.trending.adapter.MenuAdapter;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Menu;
import com.solneren.trending.utils.Constains;
import com.solneren.trending.utils.DialogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements MenuAdapter.ViewHolder.OnItemClickListener,
        AppLovinAdDisplayListener {
    private RecyclerView recyclerView;

    /**
     * AdMob interstitial, reloaded after each close so that a later tap can find one ready.
     */
    private InterstitialAd mInterstitialAd;
    private MenuAdapter menuAdapter;
    private ArrayList<Menu> menus;
    private boolean forceRequest = false;
    /**
     * Menu row waiting for an interstitial to close. The value -1 means none, and onClickManual
     * always puts it back to -1 after acting.
     */
    private int positionManual = -1;
    ConsentSDK consentSDK;

    private AdView mAdView;

    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from the
     * background apart from other resumes.
     */
    public static boolean isLeftApplication;
    /**
     * Limits the exit-row interstitial to the first exit tap in this activity instance.
     */
    boolean shownOnExit = false;
    /**
     * True between adDisplayed and adHidden. onBackPressed ignores Back while it is set.
     */
    boolean isAdOn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView =  findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        menus = new ArrayList<>();
        menuAdapter = new MenuAdapter(this, menus, this);
        recyclerView.setAdapter(menuAdapter);

        // Row 0 shows the app's name instead of MENU_NAME[0]. MENU_ICON is indexed with the same
        // i, so it must be at least as long as MENU_NAME. onClick switches on the row position, so
        // this order fixes which action each row runs.
        for(int i=0; i<Constains.MENU_NAME.length; i++){
            if(i==0){
                menuAdapter.add(new Menu(i, getString(R.string.app_name), Constains.MENU_ICON[i]));
            } else {
                menuAdapter.add(new Menu(i, Constains.MENU_NAME[i], Constains.MENU_ICON[i]));
            }
        }


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            // Reloads first so that a fresh ad is pending, then performs the row that was tapped
            // before the ad.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
                onClickManual();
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
        loadBanner();

        // The consent form is requested only when the library places the user in the EEA. Other
        // users can still reach it through row 4.
        initConsentSDK(this);
        if (ConsentSDK.isUserLocationWithinEea(this)) {
            consentSDK.requestConsent(null);

        }

    }

    /**
     * Called at creation and after each close, so one request is kept in flight.
     */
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
     * Runs the action for the parked row. Rows 0 and 6 go straight to their targets here, with no
     * ad check. A parked value of -1 matches no case, so a call with nothing parked only performs
     * the reset.
     */
    public void onClickManual() {
        switch (positionManual) {

            case 0:
                startActivity(new Intent(this, PreviewActivity.class));
                MyApplication.getInstance().trackEvent("Book", "Menu", "Read Book");
                break;
            case 1:
                doMoreApp();
                break;

            case 2:
                doLikeUs();
                break;

            case 3:
                doRateUs();
                break;

            case 4:
                Setting();
                break;
            case 5:
                doShareApp();
                break;

            case 6:
                doExit();
                break;

        }
        positionManual = -1;
    }




    @Override
    public void onClick(View view, int position) {
        switch (position) {
            case 0:
                // For row 0, AdMob is preferred over AppLovin. Whichever ad is shown clears
                // shouldDisplayNow and is reported to thisShown, with 0 for AdMob and 1 for
                // AppLovin.
                if (MyApplication.shouldDisplayNow) {
                    if (mInterstitialAd.isLoaded()) {
                        MyApplication.shouldDisplayNow = false;
                        positionManual = position;
                        // The preview is not opened here. It opens from onAdClosed through
                        // positionManual.
                        mInterstitialAd.show();
                        MyApplication.getInstance().thisShown(0);
                    } else if (AppLovinInterstitialAd.isAdReadyToDisplay(MainActivity.this)) {
                        positionManual = position;
                        MyApplication.shouldDisplayNow = false;
                        AppLovinInterstitialAd.show(this);
                        // For AppLovin, onClickManual runs right after show. The preview therefore
                        // starts at once, and positionManual is already back to -1 when adHidden
                        // calls onClickManual again.
                        onClickManual();
                        MyApplication.getInstance().thisShown(1);
                    } else {
                        startActivity(new Intent(this, PreviewActivity.class));
                        MyApplication.getInstance().trackEvent("Book", "Menu", "Read Book");
                    }
                } else {
                    startActivity(new Intent(this, PreviewActivity.class));
                    MyApplication.getInstance().trackEvent("Book", "Menu", "Read Book");
                }

                break;

            case 1:
                doMoreApp();
                break;

            case 2:
                doLikeUs();
                break;

            case 3:
                doRateUs();
                break;

            case 4:
                Setting();
                break;
            case 5:
                doShareApp();
                break;

            case 6:
                // Offer one interstitial on the first exit attempt
                if (!shownOnExit) {
                    shownOnExit = true;
                    // Unlike row 0, this path does not check shouldDisplayNow; it only clears it.
                    if (mInterstitialAd.isLoaded()) {
                        MyApplication.shouldDisplayNow = false;
                        positionManual = position;
                        mInterstitialAd.show();
                        MyApplication.getInstance().thisShown(0);
                    } else if (AppLovinInterstitialAd.isAdReadyToDisplay(MainActivity.this)) {
                        positionManual = position;
                        MyApplication.shouldDisplayNow = false;
                        AppLovinInterstitialAd.show(this);
                        // With row 6 parked, onClickManual opens the exit dialog immediately
                        // rather than after the AppLovin ad is hidden.
                        onClickManual();
                        MyApplication.getInstance().thisShown(1);
                    } else {
                        doExit();
                    }

                } else {
                    doExit();

                }
                break;

        }

    }

    /**
     * Tries the store app's market: scheme first. An ActivityNotFoundException means nothing
     * handles that scheme, so the web search page opens instead.
     */
    private void doMoreApp() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "More Apps");

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Constains.DEV_NAME)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + Constains.DEV_NAME)));
        }
    }

    /**
     * Sends the app's store web link as plain text through a system chooser, with the app name as
     * the subject.
     */
    private void doShareApp() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "Share App");
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_app_by)));
    }

    /**
     * The fb: scheme needs an app that handles it. Any exception from that attempt falls back to
     * the web page.
     */
    private void doLikeUs() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "Like Us");

        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/100000000000000")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/100000000000000/")));
        }
    }

    /**
     * Opens this package's store listing, falling back to the web listing when no app handles
     * market: URIs.
     */
    private void doRateUs() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "Rate Us");

        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }




    /**
     * Shows the consent form on demand, whatever the user's location, unlike the EEA check in
     * onCreate.
     */
    private void Setting() {

        consentSDK.requestConsent(null);
    }

    /**
     * Shows a two-button dialog. The first button finishes this activity and the second opens the
     * rating page.
     */
    private void doExit() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "Exit");

        DialogUtils.alertDialog2Action(MainActivity.this,
                getString(R.string.exit_confirm),
                getString(R.string.exit_confirm_mes),
                getString(R.string.btn_yes),
                getString(R.string.btn_rate_app),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doRateUs();
                    }
                }, true);
    }


    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        // Marks the activity as left, so the next onResume may show an interstitial.
        isLeftApplication = true;

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Shown only after a pause, and only while shouldDisplayNow allows it. No row is parked,
        // so closing an AdMob ad here runs onClickManual with -1, which does nothing beyond the
        // reload.
        if (isLeftApplication && MyApplication.shouldDisplayNow) {

            if (mInterstitialAd.isLoaded()) {
                MyApplication.shouldDisplayNow = false;
                mInterstitialAd.show();
                MyApplication.getInstance().thisShown(0);
            } else if (AppLovinInterstitialAd.isAdReadyToDisplay(MainActivity.this)) {
                MyApplication.shouldDisplayNow = false;
                AppLovinInterstitialAd.show(this);
                MyApplication.getInstance().thisShown(1);
            }

        }
        // Cleared whether or not an ad was shown, so only the first resume after each pause is
        // considered.
        isLeftApplication = false;
        MyApplication.getInstance().trackScreenView(getPackageName());

    }


    @Override
    public void onBackPressed() {
        if (isAdOn) {
            return;
        }
        doExit();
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

    @Override
    public void adDisplayed(AppLovinAd ad) {
        isAdOn = true;
    }

    /**
     * Clears the Back block and runs any parked row. After the AppLovin paths in onClick, the row
     * was already run and reset, so this call finds -1.
     */
    @Override
    public void adHidden(AppLovinAd ad) {
        isAdOn = false;

        onClickManual();

    }
}
