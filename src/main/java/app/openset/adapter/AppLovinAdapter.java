/*
 * Loads one ad entry through AppLovin MAX and acts as its AdAdapter. The listener's type decides
 * the format: a rewarded ad for an OSETVideoListener, an interstitial otherwise. Load results go
 * to the manager's AdCallback, while display events, clicks, closes and rewards go straight to the
 * OSET listener. show and destroy act on whichever ad object this adapter created.
 */
package app.openset.adapter;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.kc.openset.OSETBaseListener;
import com.kc.openset.OSETVideoListener;

import app.openset.ad.AdCallback;
import app.openset.ad.AdData;
import app.openset.ad.CacheData;

/**
 * AppLovin MAX：激励视频和插屏
 */
public class AppLovinAdapter implements AdAdapter {
    public OSETBaseListener listener;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    /**
     * 初始化AppLovin sdk
     */
    public void init(Context context) {
        // Starts the shared AppLovin SDK for the context. loadAd does not call it.
        AppLovinSdk.getInstance(context).initializeSdk();
    }

    public void setListener(OSETBaseListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a rewarded ad for an OSETVideoListener, else an interstitial, for adData's key.
     */
    public void loadAd(Activity activity, AdData adData, AdCallback callback) {
        // One listener serves both formats, because MaxRewardedAdListener extends MaxAdListener.
        // onUserRewarded only comes from the rewarded ad.
        MaxRewardedAdListener maxListener = new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Only one of the two fields is set on a fresh adapter, so this picks the ad just
                // loaded.
                Object loaded = rewardedAd != null ? rewardedAd : interstitialAd;
                callback.onAdLoaded(new CacheData(AppLovinAdapter.this, loaded, "applovin", null, adData.getAdId(), 0, false));
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // The failure goes to the AdCallback, not the listener, so the manager can try the
                // next entry. The listener hears of it only when no entry is left.
                callback.onAdError(error.getMessage(), adData.getAdId());
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onShow();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onClick();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onClose();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Display failures skip the manager and reach the listener with MAX's numeric code
                // as text.
                if (listener != null) listener.onError(String.valueOf(error.getCode()), error.getMessage());
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // Plain OSETListener instances never get a reward call.
                if (listener instanceof OSETVideoListener) ((OSETVideoListener) listener).onReward();
            }
        };
        // setListener must come before loadAd, because the listener's type chooses the format.
        if (listener instanceof OSETVideoListener) {
            // The rewarded ad comes from MAX's per-key getInstance, while the interstitial below
            // is constructed anew each time.
            rewardedAd = MaxRewardedAd.getInstance(adData.getKey(), activity);
            rewardedAd.setListener(maxListener);
            rewardedAd.loadAd();
        } else {
            interstitialAd = new MaxInterstitialAd(adData.getKey(), activity);
            interstitialAd.setListener(maxListener);
            interstitialAd.loadAd();
        }
    }

    @Override
    public void show(Activity activity) {
        // The rewarded ad wins when both are set. With neither set, show does nothing.
        if (rewardedAd != null) {
            rewardedAd.showAd(activity);
        } else if (interstitialAd != null) {
            interstitialAd.showAd(activity);
        }
    }

    @Override
    public void destroy() {
        // Each ad is destroyed only if this adapter created it.
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
