// Stand-in for the ConsentSDK ad consent library (part of the ad services, not rebuilt here): the
// consent form is a plain dialog naming the privacy policy, and the choice is kept in
// SharedPreferences. No location service is here, so the user is never taken to be in the EEA.
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {
    private static final String PREFERENCES = "consent";
    private static final String PERSONALIZED = "personalized";

    private final Context context;
    private final String privacyUrl;

    private ConsentSDK(Context context, String privacyUrl) {
        this.context = context;
        this.privacyUrl = privacyUrl;
    }

    /**
     * Ignores the context and the choice the consent dialog stored, so every request is the same
     * plain one, personalised or not.
     */
    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return false;
    }

    public void requestConsent(final ConsentCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle("Ad consent")
                .setMessage("Show personalised ads? Privacy policy: " + privacyUrl)
                .setPositiveButton("Personalised", choice(true, callback))
                .setNegativeButton("Non-personalised", choice(false, callback))
                .show();
    }

    private DialogInterface.OnClickListener choice(final boolean personalized, final ConsentCallback callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                        .putBoolean(PERSONALIZED, personalized).apply();
                if (callback != null) {
                    callback.onResult(personalized);
                }
            }
        };
    }

    public interface ConsentCallback {
        void onResult(boolean personalized);
    }

    public static class Builder {
        private final Context context;
        private String privacyUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPrivacyPolicy(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        /**
         * Drops the publisher ID; this stub looks up no consent status with it.
         */
        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public Builder addTestDeviceId(String deviceId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context, privacyUrl);
        }
    }
}
