// Stand-in for the AppLovin SDK (stubs/): no ad network is reached. Only what AppLovinAdapter calls.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    /**
     * The context is ignored here, unlike in the real SDK.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * The stand-in has no network or account to start: its ads fill on their own.
     */
    public void initializeSdk() { }
}
