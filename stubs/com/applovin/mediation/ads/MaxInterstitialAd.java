// Stand-in for the AppLovin SDK (stubs/): no ad network is reached. A load with an ad unit id fills
// on the main looper; a show reports displayed, then hidden; a show before a fill reports
// display-failed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    final String adUnitId;
    final MaxAd ad = new MaxAd() { };
    MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, error(204, "No fill: no ad unit id"));
            } else {
                ready = true;
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd(Activity activity) {
        if (!ready) {
            listener.onAdDisplayFailed(ad, error(-23, "Ad not ready"));
            return;
        }
        ready = false;
        // Displayed and hidden both fire inside showAd here, while the real SDK reports hidden
        // only when the user dismisses the ad.
        listener.onAdDisplayed(ad);
        onShown();
        listener.onAdHidden(ad);
    }

    /**
     * Between displayed and hidden; the rewarded ad rewards here.
     */
    void onShown() { }

    public void destroy() {
        ready = false;
    }

    private static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
