/*
 * Shared by all ad listeners. AdManagerBase sends its S7000x codes through onError, while
 * AppLovinAdapter sends MAX's numeric code as text.
 */
package com.kc.openset;

/**
 * 广告回调的公共部分
 */
public interface OSETBaseListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    /**
     * @param code 错误码，如 S70001
     * @param message 错误信息
     */
    void onError(String code, String message);
}
