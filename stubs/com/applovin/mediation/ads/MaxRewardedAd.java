// Stand-in for the AppLovin SDK (stubs/): a rewarded ad that loads and shows as the interstitial
// stand-in does and rewards the user between displayed and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    /**
     * A new ad each call.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // The real getInstance reuses one ad per ad unit id; this stub builds a new one on each
        // call.
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        super.setListener(listener);
    }

    @Override
    void onShown() {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() { });
    }
}
