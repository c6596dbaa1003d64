/*
 * Wraps calls on a DataConverter so that callers get either a nullable result or a primitive with
 * a fallback. The OrNull methods call the converter's two-argument overload and pass null as the
 * second argument. The OrDefault methods instead call the one-argument overload and replace a null
 * result with the caller's default. No method keeps state, so they can be called in any order.
 */
package app.data;

import androidx.annotation.Nullable;

import io.bidmachine.utils.data.DataConverter;

public final class DataConverterHelper {

    @Nullable
    public static Object toOrNull(@Nullable DataConverter dataConverter,
                                  Object source) throws Exception {
        // Unlike the other methods, this declares a checked Exception, because the converter's
        // toOrNull can throw one.
        return dataConverter.toOrNull(source, null);
    }

    public static boolean toBooleanOrDefault(@Nullable DataConverter dataConverter,
                                             Object source,
                                             boolean defaultValue) {
        // A null result falls back to defaultValue. For example, if the converter returns null,
        // toBooleanOrDefault(c, x, true) yields true.
        Boolean result = dataConverter.toBooleanOrNull(source);
        return result != null ? result : defaultValue;
    }

    @Nullable
    public static Boolean toBooleanOrNull(@Nullable DataConverter dataConverter,
                                          Object source) {
        return dataConverter.toBooleanOrNull(source, null);
    }

    public static double toDoubleOrDefault(@Nullable DataConverter dataConverter,
                                           Object source,
                                           double defaultValue) {
        Double result = dataConverter.toDoubleOrNull(source);
        return result != null ? result : defaultValue;
    }

    @Nullable
    public static Double toDoubleOrNull(@Nullable DataConverter dataConverter,
                                        Object source) {
        return dataConverter.toDoubleOrNull(source, null);
    }

    public static float toFloatOrDefault(@Nullable DataConverter dataConverter,
                                         Object source,
                                         float defaultValue) {
        Float result = dataConverter.toFloatOrNull(source);
        return result != null ? result : defaultValue;
    }

    @Nullable
    public static Float toFloatOrNull(@Nullable DataConverter dataConverter,
                                      Object source) {
        return dataConverter.toFloatOrNull(source, null);
    }

    public static int toIntegerOrDefault(@Nullable DataConverter dataConverter,
                                         Object source,
                                         int defaultValue) {
        // If the converter returns null for "abc", toIntegerOrDefault(c, "abc", 7) returns 7. If
        // it returns 3, the result is 3.
        Integer result = dataConverter.toIntegerOrNull(source);
        return result != null ? result : defaultValue;
    }

    @Nullable
    public static Integer toIntegerOrNull(@Nullable DataConverter dataConverter,
                                          Object source) {
        return dataConverter.toIntegerOrNull(source, null);
    }

    @Nullable
    public static String toStringOrNull(@Nullable DataConverter dataConverter,
                                        Object source) {
        // There is no OrDefault variant for strings, so callers must handle a null result
        // themselves.
        return dataConverter.toStringOrNull(source, null);
    }

}
