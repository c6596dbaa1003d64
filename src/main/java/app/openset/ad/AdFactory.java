/*
 * A BaseAdFactory that loads every entry through a fresh AppLovinAdapter wired to the factory's
 * listener and callback. The constructor is private, so Builder is the only way to make one.
 */
package app.openset.ad;

import android.app.Activity;
import android.content.Context;

import app.openset.adapter.AppLovinAdapter;

/**
 * 普通广告加载器
 */
public class AdFactory extends BaseAdFactory {

    private AdFactory(AdFactoryBuilder adFactoryBuilder) {
        super(adFactoryBuilder);
    }

    /**
     * Loads through AppLovin as BiddingAdFactory does, without its Activity check.
     */
    @Override
    public void loadBidding(AdData adData, Activity activity, Context context) {
        // A new adapter on each call starts with both ad fields null, and its onAdLoaded relies on
        // that to pick the ad it just loaded.
        adapter = new AppLovinAdapter();
        adapter.setListener(getListener());
        adapter.loadAd(activity, adData, getAdCallback());
    }

    /**
     * 普通广告的创建类
     */
    public static class Builder extends AdFactoryBuilder {
        @Override
        public BaseAdFactory build() {
            return new AdFactory(this);
        }
    }
}
