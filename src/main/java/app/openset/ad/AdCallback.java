package app.openset.ad;

/**
 * Failure and cache-ready callbacks used by the ad factories.
 */
public interface AdCallback {
    /**
     * 广告失败回调
     */
    void onAdError(String msg, String adId);

    /**
     * 缓存回调
     * @param data 缓存数据
     */
    void onAdLoaded(CacheData data);
}
