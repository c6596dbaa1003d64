// Stand-in for the outside ad SDK's DataRetriever (stubs/): only the members this project calls.
package io.bidmachine.utils.data;

public interface DataRetriever {

    Object getOrNull(Object key, Object defaultValue) throws Exception;

    Object getObjectOrNull(Object key, Object defaultValue);

    boolean getBoolean(Object key, boolean defaultValue);

    Boolean getBooleanOrNull(Object key, Boolean defaultValue);

    double getDouble(Object key, double defaultValue);

    Double getDoubleOrNull(Object key, Double defaultValue);

    float getFloat(Object key, float defaultValue);

    Float getFloatOrNull(Object key, Float defaultValue);

    int getInteger(Object key, int defaultValue);

    Integer getIntegerOrNull(Object key, Integer defaultValue);

    String getStringOrNull(Object key, String defaultValue);
}
