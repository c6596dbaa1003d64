/*
 * The splash loader's shared instance, created on the first getInstance call under a class lock
 * with double-checked locking. The loading itself comes from SplashAdLoader.
 */
package app.openset.ad;

/**
 * The splash loader an app calls: SplashAdApi.getInstance().load(activity, container, posId, listener).
 */
public class SplashAdApi extends SplashAdLoader {
    public static volatile SplashAdApi instance;

    public static SplashAdApi getInstance() {
        if (instance == null) {
            synchronized (SplashAdApi.class) {
                if (instance == null) { instance = new SplashAdApi(); }
            }
        }
        return instance;
    }
}
