// Stand-in for the AppLovin SDK (stubs/): the reward of a rewarded ad.
package com.applovin.mediation;

/**
 * This is empty here, unlike the real AppLovin MaxReward, which declares label and amount getters.
 */
public interface MaxReward {
}
