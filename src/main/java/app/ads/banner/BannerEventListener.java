/*
 * Adapts banner view events to a BidMachine UnifiedBannerAdCallback. Load and show failures reach
 * the callback as errors converted by IabUtils.mapError. Expiry and clicks are also forwarded.
 * Close, expand and video-play events are accepted but do not reach the callback.
 */
package app.ads.banner;

import androidx.annotation.NonNull;

import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.utils.IabUtils;

import v.c.a.d.h_2;
import v.c.a.d.i_2;

public class BannerEventListener implements i_2 {

    @NonNull
    private final UnifiedBannerAdCallback callback;

    public BannerEventListener(@NonNull UnifiedBannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoaded(@NonNull final h_2 bannerView) {
        callback.onAdLoaded(bannerView);
    }

    @Override
    public void onLoadFailed(@NonNull h_2 bannerView, @NonNull v.c.a.a error) {
        // The error is mapped before forwarding, because the BidMachine callback takes its own
        // error type rather than the banner's.
        callback.onAdLoadFailed(IabUtils.mapError(error));
    }

    @Override
    public void onShown(@NonNull h_2 bannerView) {
        callback.onAdShown();
    }

    @Override
    public void onShowFailed(@NonNull h_2 bannerView, @NonNull v.c.a.a error) {
        callback.onAdShowFailed(IabUtils.mapError(error));
    }

    @Override
    public void onClose(@NonNull h_2 bannerView) {

    }

    @Override
    public void onExpand(@NonNull h_2 bannerView) {

    }

    @Override
    public void onExpired(@NonNull h_2 bannerView, @NonNull v.c.a.a error) {
        // The callback's expiry method takes no error, so the error argument is dropped here.
        callback.onAdExpired();
    }

    @Override
    public void onOpenBrowser(@NonNull h_2 bannerView, @NonNull String url, @NonNull final v.c.a.e.b iabClickCallback) {
        // The click is reported before the URL is handed on, so it is counted even if opening the
        // URL does not complete.
        callback.onAdClicked();
        // Receives the banner's context, the URL and a Runnable. When the Runnable runs, it calls
        // a() on the click callback.
        v.c.a.e.e_2.H(bannerView.getContext(), url, new Runnable() {
            @Override
            public void run() {
                iabClickCallback.a();
            }
        });
    }

    @Override
    public void onPlayVideo(@NonNull h_2 bannerView, @NonNull final String url) {

    }
}
