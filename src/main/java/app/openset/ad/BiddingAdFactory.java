/*
 * Ad loader that checks the Activity and then loads through a new AppLovinAdapter. The constructor
 * is private, so instances come from BiddingBuilder.
 */
package app.openset.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.openset.adapter.AppLovinAdapter;

/**
 * 竞价广告加载器
 */
public class BiddingAdFactory extends BaseAdFactory {

    private BiddingAdFactory(AdFactoryBuilder adFactoryBuilder) {
        super(adFactoryBuilder);
    }

    /**
     * Unlike notifyCallback, an unusable Activity is reported directly on the calling thread. On
     * API 17 and later a destroyed Activity counts as unusable; on every level a finishing one
     * does.
     */
    @Override
    public void loadBidding(AdData adData, Activity activity, Context context) {
        // 检查 activity 状态
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() || activity.isFinishing()) {
            // 无效 activity
            getAdCallback().onAdError(adData.getKey(), adData.getAdId());
            return;
        }
        // 保存生成的adSource
        AppLovinAdapter appLovinSdkSource = new AppLovinAdapter();
        appLovinSdkSource.setListener(getListener());
        // Stored in the base-class field adapter before loading starts.
        adapter = appLovinSdkSource;
        // 调用sdk单独的请求方法
        appLovinSdkSource.loadAd(activity, adData, getAdCallback());
    }

    /**
     * 竞价广告的创建类
     */
    public static class BiddingBuilder extends AdFactoryBuilder {
        @Override
        public BaseAdFactory build() {
            return new BiddingAdFactory(this);
        }
    }
}
