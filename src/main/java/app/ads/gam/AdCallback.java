/*
 * Declares the display-side events of a GAM ad, each failure arriving as a BidMachine BMError.
 */
package app.ads.gam;

import io.bidmachine.utils.BMError;

/**
 * Display events of a GAM ad.
 */
public interface AdCallback {

    void onAdShown();

    void onAdShowFailed(BMError error);

    void onAdClicked();

    void onAdClosed();

    void onAdComplete();

    void onAdExpired();

}
