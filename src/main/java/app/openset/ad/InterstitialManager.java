/*
 * Singleton manager for type code 2. createFactory builds an AdFactory from the manager's current
 * preload, callback, listener, position id and show-on-load values, so those must be set before a
 * factory is created.
 */
package app.openset.ad;

public class InterstitialManager extends AdManagerBase {
    public static volatile InterstitialManager instance;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) instance = new InterstitialManager();
            }
        }
        return instance;
    }


    @Override public int getType() {return 2;}

    @Override public BaseAdFactory createFactory() {
        return new AdFactory.Builder()
                .withPreload(preload).withCallback(callback).withListener(listener)
                .withPosId(posId).withShowOnLoad(showOnLoad)
                .build();
    }
}
