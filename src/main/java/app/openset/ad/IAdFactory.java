package app.openset.ad;

import android.app.Activity;
import android.content.Context;

/**
 * 广告加载器
 */
public interface IAdFactory {
    /**
     * Loads one ad entry through its ad SDK.
     */
    void loadBidding(AdData adData, Activity activity, Context context);
}
