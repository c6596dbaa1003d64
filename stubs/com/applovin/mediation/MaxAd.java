// Stand-in for the AppLovin SDK (stubs/): a loaded ad, passed to the listener.
package com.applovin.mediation;

/**
 * This is empty here, so new MaxAd() { } compiles; the real AppLovin interface declares getters.
 */
public interface MaxAd {
}
