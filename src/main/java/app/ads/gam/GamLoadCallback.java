/*
 * Reports GAM load outcomes. A failure carries both the InternalGAMAd and its BMError.
 */
package app.ads.gam;

import androidx.annotation.NonNull;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.BMError;

public interface GamLoadCallback {

    void onAdLoaded(@NonNull InternalGAMAd gamAd);

    void onAdLoadFailed(@NonNull InternalGAMAd gamAd, @NonNull BMError error);

}
