/*
 * Thin facade for rewarded video: every method forwards to the RewardVideoManager singleton, so
 * all instances share its activity, listener and position id. The setters return this, so calls
 * can chain before load or show.
 */
package app.openset.ad;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;

public abstract class VideoAdLoader {
    public void load() {
        RewardVideoManager.getInstance().load();
    }

    public VideoAdLoader attachActivity(Activity activity) {
        RewardVideoManager.getInstance().setActivity(activity);
        return this;
    }

    public VideoAdLoader setListener(OSETVideoListener listener) {
        RewardVideoManager.getInstance().setListener(listener);
        return this;
    }

    public VideoAdLoader setPosId(String posId) {
        RewardVideoManager.getInstance().setPosId(posId);
        return this;
    }

    public void show(Activity activity) {
        RewardVideoManager.getInstance().show(activity);
    }

    public void destroy() {
        RewardVideoManager.getInstance().destroy();
    }
}
