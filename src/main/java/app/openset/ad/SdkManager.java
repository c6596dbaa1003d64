/*
 * A singleton made on the first getInstance call with double-checked locking. It stores a context,
 * and nothing in this class reads the context back.
 */
package app.openset.ad;

import android.content.Context;

/**
 * Keeps the context that ExpressAdManager.init gives.
 */
public class SdkManager {
    public static volatile SdkManager instance;
    public Context context;

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) { instance = new SdkManager(); }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
