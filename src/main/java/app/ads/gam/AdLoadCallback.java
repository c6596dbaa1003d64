/*
 * Declares the two outcomes of loading a GAM ad: the InternalGAMAd on success, or a BMError.
 */
package app.ads.gam;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.BMError;

/**
 * Load events of a GAM ad.
 */
public interface AdLoadCallback {

    void onAdLoaded(InternalGAMAd ad);

    void onAdLoadFailed(BMError error);

}
