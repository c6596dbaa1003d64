/*
 * Wraps calls on a DataRetriever that look up a value by key. The OrNull methods pass null as the
 * second argument of the retriever's typed getter. The OrDefault methods pass a fixed value
 * instead: false, 0.0, 0.0f or 0. Despite the name, callers cannot choose the default.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.data.DataRetriever;

public final class DataRetrieverHelper {

    @Nullable
    public static Object getOrNull(@NonNull DataRetriever dataRetriever,
                                   Object key) throws Exception {
        // Declares a checked Exception, because the retriever's getOrNull can throw one.
        return dataRetriever.getOrNull(key, null);
    }

    @Nullable
    public static Object getObjectOrNull(@NonNull DataRetriever dataRetriever,
                                         Object key) {
        return dataRetriever.getObjectOrNull(key, null);
    }

    public static boolean getBooleanOrDefault(@NonNull DataRetriever dataRetriever,
                                              Object key) {
        // The fixed false is passed as the second argument of getBoolean, so a caller needing true
        // as a fallback must use getBooleanOrNull.
        return dataRetriever.getBoolean(key, false);
    }

    @Nullable
    public static Boolean getBooleanOrNull(@NonNull DataRetriever dataRetriever,
                                           Object key) {
        return dataRetriever.getBooleanOrNull(key, null);
    }

    public static double getDoubleOrDefault(@NonNull DataRetriever dataRetriever,
                                            Object key) {
        // Passes 0.0, so a stored 0.0 cannot be told apart from the fallback. getDoubleOrNull can
        // tell them apart.
        return dataRetriever.getDouble(key, 0.0);
    }

    @Nullable
    public static Double getDoubleOrNull(@NonNull DataRetriever dataRetriever,
                                         Object key) {
        return dataRetriever.getDoubleOrNull(key, null);
    }

    public static float getFloatOrDefault(@NonNull DataRetriever dataRetriever,
                                          Object key) {
        return dataRetriever.getFloat(key, 0.0f);
    }

    @Nullable
    public static Float getFloatOrNull(@NonNull DataRetriever dataRetriever,
                                       Object key) {
        return dataRetriever.getFloatOrNull(key, null);
    }

    public static int getIntegerOrDefault(@NonNull DataRetriever dataRetriever,
                                          Object key) {
        // Passes 0 as the second argument, so a stored 0 and the fallback both return 0.
        return dataRetriever.getInteger(key, 0);
    }

    @Nullable
    public static Integer getIntegerOrNull(@NonNull DataRetriever dataRetriever,
                                           Object key) {
        return dataRetriever.getIntegerOrNull(key, null);
    }

    @Nullable
    public static String getStringOrNull(@NonNull DataRetriever dataRetriever,
                                         Object key) {
        // Strings have no OrDefault variant, so a null result must be handled by the caller.
        return dataRetriever.getStringOrNull(key, null);
    }

}
