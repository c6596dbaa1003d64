/*
 * Plain static booleans shared by the whole process. All start false when the class loads, and
 * only assignments elsewhere change them.
 */
package app.openset.util;

/**
 * Set once an ad SDK has started, and by the service's init answer. Nothing clears them.
 */
public class SdkFeatureFlags {
    public static boolean firstSdkInited;
    public static boolean secondSdkInited;
    public static boolean thirdSdkInited;
    public static boolean fourthSdkInited;
    public static boolean fifthSdkInited;
    public static boolean sixthSdkInited;
    public static boolean seventhSdkInited;
    public static boolean eighthSdkInited;
    public static boolean appLovinInited;
    public static boolean uploadTestLog;
}
