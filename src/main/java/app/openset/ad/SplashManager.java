/*
 * The splash manager: one shared instance, type code 1, and an AdFactory built from its current
 * fields. The first show keeps the activity and loads with showOnLoad set. When the ad fills,
 * AdManagerBase's callback calls show again, which finds the cached ad and hands it to the base
 * show.
 */
package app.openset.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashManager extends AdManagerBase {
    public static volatile SplashManager instance;
    public ViewGroup container;

    public static SplashManager getInstance() {
        if (instance == null) {
            synchronized (SplashManager.class) {
                if (instance == null) instance = new SplashManager();
            }
        }
        return instance;
    }

    public SplashManager setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Type code 1.
     */
    @Override public int getType() {return 1;}

    @Override public BaseAdFactory createFactory() {
        // Built at the start of each load, so it carries that load's preload, listener, posId and
        // showOnLoad values.
        return new AdFactory.Builder()
                .withPreload(preload).withCallback(callback).withListener(listener)
                .withPosId(posId).withShowOnLoad(showOnLoad)
                .build();
    }

    /**
     * Called by the splash loader once an ad SDK has started: keeps the activity and loads with
     * showOnLoad, so the ad shows as soon as it fills. The fill calls show again, which then shows
     * the kept ad.
     */
    @Override
    public void show(Activity activity) {
        if (cacheData != null) {
            super.show(activity);
            return;
        }
        setActivity(activity);
        // Nothing in this class or in AdManagerBase resets showOnLoad, so it stays true for every
        // later load.
        showOnLoad = true;
        load();
    }
}
