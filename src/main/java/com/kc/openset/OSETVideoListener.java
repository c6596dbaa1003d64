package com.kc.openset;

/**
 * 激励视频广告回调
 */
public interface OSETVideoListener extends OSETBaseListener {
    /**
     * 获得奖励
     */
    void onReward();
}
