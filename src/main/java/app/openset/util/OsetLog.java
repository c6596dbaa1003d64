/*
 * Thin static wrappers over android.util.Log. log and debug both map to Log.d, verbose to Log.v
 * and info to Log.i, with tag and message passed through unchanged.
 */
package app.openset.util;

import android.content.Context;
import android.util.Log;

/**
 * SDK logging through android.util.Log.
 */
public class OsetLog {
    /**
     * android.util.Log needs no set-up, so nothing is kept.
     */
    public static void init(Context context) { }

    public static void log(String tag, String msg) { Log.d(tag, msg); }

    public static void verbose(String tag, String msg) { Log.v(tag, msg); }

    public static void debug(String tag, String msg) { Log.d(tag, msg); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }
}
