// Stand-in for the outside ad SDK's UnifiedBannerAdCallback (stubs/): only the members this project calls.
package io.bidmachine.unified;

import android.view.View;

import io.bidmachine.utils.BMError;

public interface UnifiedBannerAdCallback {

    void onAdLoaded(View adView);

    void onAdLoadFailed(BMError error);

    void onAdShown();

    void onAdShowFailed(BMError error);

    void onAdExpired();

    void onAdClicked();
}
