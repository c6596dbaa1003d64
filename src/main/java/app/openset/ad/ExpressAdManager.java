/*
 * Process-wide singleton, created lazily under a class lock with a volatile field. init hands the
 * context to the SdkManager singleton and returns this for chaining.
 */
package app.openset.ad;

import android.content.Context;

public class ExpressAdManager extends ExpressAdManagerBase {

    public static volatile ExpressAdManager instance;
    public static ExpressAdManager getInstance() {
        if (instance == null) {
            synchronized (ExpressAdManager.class) {
                if (instance == null) { instance = new ExpressAdManager(); }
            }
        }
        return instance;
    }

    public ExpressAdManagerBase init(Context context) {
        SdkManager.getInstance().setContext(context);
        return this;
    }
}
