/*
 * Lazily created singleton of the interstitial facade. init passes the context to
 * InterstitialManager and returns this, so setPosId and other calls can chain.
 */
package app.openset.ad;

import android.content.Context;

public class InterstitialAdApi extends FullScreenAdLoader {
    public static volatile InterstitialAdApi instance;

    public static InterstitialAdApi getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdApi.class) {
                if (instance == null) { instance = new InterstitialAdApi(); }
            }
        }
        return instance;
    }


    public FullScreenAdLoader init(Context context) {
        InterstitialManager.getInstance().setContext(context);
        return this;
    }
}
