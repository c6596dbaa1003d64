/*
 * AdManagerBase reaches a cached ad only through these two calls, via CacheData.getSdk().
 */
package app.openset.adapter;

import android.app.Activity;

/**
 * An ad SDK's loaded ad, as CacheData keeps it.
 */
public interface AdAdapter {
    void show(Activity activity);

    void destroy();
}
