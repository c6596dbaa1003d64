/*
 * Caches the device model, OS release and display size in static fields. init fills them from the
 * context's display metrics, and AdRequester reads them. They stay null and 0 until init runs.
 */
package app.openset.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Device details that the ad request sends.
 */
public class DeviceInfo {
    public static String model;
    public static String osVersion;
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        // Sizes are in pixels from the metrics at the time init runs.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
