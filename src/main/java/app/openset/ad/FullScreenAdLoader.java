/*
 * Thin facade: every method forwards to the InterstitialManager singleton, so all loader instances
 * share one manager's activity, listener and position id. The setters return this, so calls can
 * chain before load or show.
 */
package app.openset.ad;

import android.app.Activity;

import com.kc.openset.OSETListener;

public abstract class FullScreenAdLoader {

    public void load() {
        InterstitialManager.getInstance().load();
    }

    public FullScreenAdLoader attachActivity(Activity activity) {
        InterstitialManager.getInstance().setActivity(activity);
        return this;
    }

    public FullScreenAdLoader setListener(OSETListener listener) {
        InterstitialManager.getInstance().setListener(listener);
        return this;
    }

    public FullScreenAdLoader setPosId(String posId) {
        InterstitialManager.getInstance().setPosId(posId);
        return this;
    }

    public void show(Activity activity) {
        InterstitialManager.getInstance().show(activity);
    }

    public void destroy() {
        InterstitialManager.getInstance().destroy();
    }
}
