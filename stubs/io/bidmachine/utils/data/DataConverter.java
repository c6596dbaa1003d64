// Stand-in for the outside ad SDK's DataConverter (stubs/): only the members this project calls.
package io.bidmachine.utils.data;

public interface DataConverter {

    Object toOrNull(Object source, Object defaultValue) throws Exception;

    Boolean toBooleanOrNull(Object source, Boolean defaultValue);

    default Boolean toBooleanOrNull(Object source) {
        return toBooleanOrNull(source, null);
    }

    Double toDoubleOrNull(Object source, Double defaultValue);

    default Double toDoubleOrNull(Object source) {
        return toDoubleOrNull(source, null);
    }

    Float toFloatOrNull(Object source, Float defaultValue);

    default Float toFloatOrNull(Object source) {
        return toFloatOrNull(source, null);
    }

    Integer toIntegerOrNull(Object source, Integer defaultValue);

    default Integer toIntegerOrNull(Object source) {
        return toIntegerOrNull(source, null);
    }

    String toStringOrNull(Object source, String defaultValue);
}
