/*
 * Joins the AdCallback and AdLoadCallback contracts for GAM ads. It redeclares their methods with
 * @Override, so a single implementer receives both load results and show lifecycle events.
 */
package app.ads.gam;

import androidx.annotation.NonNull;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.BMError;

public interface GamAdCallback extends AdCallback, AdLoadCallback {

    @Override
    void onAdClicked();

    @Override
    void onAdClosed();

    @Override
    void onAdComplete();

    @Override
    void onAdExpired();

    @Override
    void onAdLoaded(@NonNull InternalGAMAd ad);

    @Override
    void onAdLoadFailed(@NonNull BMError error);

    @Override
    void onAdShowFailed(@NonNull BMError error);

    @Override
    void onAdShown();
}
