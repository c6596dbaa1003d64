package com.kc.openset;

/**
 * 开屏、插屏广告回调
 */
public interface OSETListener extends OSETBaseListener {
}
