/*
 * Common base for ad loaders. A builder collects the position id, listener, callback and flags,
 * and the constructor copies them into fields. requestAd routes one AdData entry: an AppLovin
 * entry with a key goes to the subclass's loadBidding once AppLovin is initialised, and every
 * other case is reported as an error through the AdCallback on the main thread. Subclasses store
 * the adapter they create in adapter.
 */
package app.openset.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kc.openset.OSETBaseListener;

import app.openset.adapter.AppLovinAdapter;
import app.openset.util.OsetLog;
import app.openset.util.SdkFeatureFlags;

/**
 * 描述：广告加载父抽象类
 */
public abstract class BaseAdFactory implements IAdFactory {
    public final AdCallback callback;
    public String posId;
    public OSETBaseListener listener;
    public AppLovinAdapter adapter;
    public boolean preload;
    public boolean showOnLoad;


    /**
     * Copies the values once, so changing the builder afterwards does not affect this factory.
     * callback is final and cannot be replaced later.
     */
    public BaseAdFactory(AdFactoryBuilder adFactoryBuilder) {
        this.posId = adFactoryBuilder.posId;
        this.listener = adFactoryBuilder.listener;
        this.callback = adFactoryBuilder.callback;
        this.preload = adFactoryBuilder.preload;
        this.showOnLoad = adFactoryBuilder.showOnLoad;
    }

    /**
     * 广告加载函数
     * @param adData 广告
     * @param activity activity
     * @param context context
     */
    public void requestAd(AdData adData, Activity activity, Context context) {
        if (adData != null) {
            String advertisingAgency = adData.getAdvertisingAgency();
            String key = adData.getKey();
            OsetLog.info(BaseAdFactory.class.getSimpleName(), "广告位id = " + posId + " advertisingAgency=" + advertisingAgency);
            // Only applovin is handled; every other agency value falls to default and is reported
            // as an error.
            switch (advertisingAgency) {
                case "applovin": {
                    // Needs both a non-empty key and appLovinInited, which OpenSetSdk's main
                    // handler sets. Otherwise the entry fails without a load attempt.
                    if (!TextUtils.isEmpty(key) && SdkFeatureFlags.appLovinInited) {
                        loadBidding(adData, activity, context);
                    } else {
                        notifyCallback(key, adData.getAdId());
                    }
                    break;
                }
                default: {
                    notifyCallback(key, adData.getAdId());
                    break;
                }
            }
        } else {
            // With no AdData, the position id is reported with an empty ad id.
            notifyCallback(posId, "");
        }
    }

    public AdCallback getAdCallback() {
        return callback;
    }

    public OSETBaseListener getListener() {
        return listener;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void notifyCallback(String key, String adId) {
        // Posts to the main looper, so onAdError runs on the main thread even when requestAd is
        // called from a worker. The key is passed as the first argument.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdError(key, adId));
    }

    public void release () { }

    public void clearListener () { listener = null; }

    public void setListener(OSETBaseListener listener) { this.listener = listener; }

    /**
     * 广告加载器所需要的父builder
     */
    public static abstract class AdFactoryBuilder {
        public String posId;
        public OSETBaseListener listener;
        public AdCallback callback;
        public boolean preload;
        public boolean showOnLoad;

        public AdFactoryBuilder withListener(OSETBaseListener osetBaseListener) {
            listener = osetBaseListener;
            return this;
        }
        public AdFactoryBuilder withCallback(AdCallback adCallback) {
            callback = adCallback;
            return this;
        }

        public AdFactoryBuilder withPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public AdFactoryBuilder withPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public AdFactoryBuilder withShowOnLoad(boolean showOnLoad) {
            this.showOnLoad = showOnLoad;
            return this;
        }

        public abstract BaseAdFactory build();
    }
}
