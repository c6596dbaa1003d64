/*
 * A lazily created reward video entry point. getInstance uses double-checked locking on the
 * volatile instance, and init forwards the context to RewardVideoManager and returns this, so
 * calls can be chained.
 */
package app.openset.ad;

import android.content.Context;

public class RewardVideoAdApi extends VideoAdLoader {
    public static volatile RewardVideoAdApi instance;

    public static RewardVideoAdApi getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdApi.class) {
                if (instance == null) { instance = new RewardVideoAdApi(); }
            }
        }
        return instance;
    }


    /**
     * Only stores the context on RewardVideoManager. Every instance drives that one manager.
     */
    public VideoAdLoader init(Context context) {
        RewardVideoManager.getInstance().setContext(context);
        return this;
    }
}
