/*
 * Checks the static helpers in DataConverterHelper and DataRetrieverHelper against MapData, which
 * returns a stored value or else exactly the default it is given. Because MapData reflects each
 * default back, a test can tell which default a helper passed. The OrNull helpers must pass null,
 * the converter OrDefault helpers the caller's default, and the retriever OrDefault helpers a
 * fixed false or zero. The stored values are chosen so a stored false or 0 can't be mistaken for a
 * fallback.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.bidmachine.utils.data.DataConverter;
import io.bidmachine.utils.data.DataRetriever;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class DataHelpersTest {

    /**
     * Gives the stored value for a source or key, or the default passed in when none is stored.
     */
    private static final class MapData implements DataConverter, DataRetriever {

        /**
         * Keys act as both the converter's sources and the retriever's keys, so one map backs both
         * interfaces.
         */
        private final Map<Object, Object> values = new HashMap<>();

        /**
         * Returns this so puts can be chained.
         */
        MapData put(Object key, Object value) {
            values.put(key, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        private <T> T find(Object key, T defaultValue) {
            // containsKey decides, not a null check, so a key stored with null returns null rather
            // than the default.
            return values.containsKey(key) ? (T) values.get(key) : defaultValue;
        }

        @Override
        public Object toOrNull(Object source, Object defaultValue) {
            return find(source, defaultValue);
        }

        @Override
        public Boolean toBooleanOrNull(Object source, Boolean defaultValue) {
            return find(source, defaultValue);
        }

        @Override
        public Double toDoubleOrNull(Object source, Double defaultValue) {
            return find(source, defaultValue);
        }

        @Override
        public Float toFloatOrNull(Object source, Float defaultValue) {
            return find(source, defaultValue);
        }

        @Override
        public Integer toIntegerOrNull(Object source, Integer defaultValue) {
            return find(source, defaultValue);
        }

        @Override
        public String toStringOrNull(Object source, String defaultValue) {
            return find(source, defaultValue);
        }

        @Override
        public Object getOrNull(Object key, Object defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public Object getObjectOrNull(Object key, Object defaultValue) {
            return find(key, defaultValue);
        }

        /**
         * T is inferred from the default, here Boolean, and the result unboxes on return. The
         * primitive getters below work the same way.
         */
        @Override
        public boolean getBoolean(Object key, boolean defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public Boolean getBooleanOrNull(Object key, Boolean defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public double getDouble(Object key, double defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public Double getDoubleOrNull(Object key, Double defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public float getFloat(Object key, float defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public Float getFloatOrNull(Object key, Float defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public int getInteger(Object key, int defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public Integer getIntegerOrNull(Object key, Integer defaultValue) {
            return find(key, defaultValue);
        }

        @Override
        public String getStringOrNull(Object key, String defaultValue) {
            return find(key, defaultValue);
        }
    }

    @Test
    public void converterOrDefaultGivesDefaultOnlyWhenConversionIsNull() {
        // Every stored value is false or zero. Returning false, 0.0, 0f and 0 shows that a stored
        // falsy value is kept, not swapped for the 9s or true.
        MapData data = new MapData().put("bool", false).put("double", 0.0).put("float", 0f).put("int", 0);

        assertFalse(DataConverterHelper.toBooleanOrDefault(data, "bool", true));
        assertEquals(0.0, DataConverterHelper.toDoubleOrDefault(data, "double", 9.0), 0);
        assertEquals(0f, DataConverterHelper.toFloatOrDefault(data, "float", 9f), 0);
        assertEquals(0, DataConverterHelper.toIntegerOrDefault(data, "int", 9));

        // For "missing", MapData returns whatever default the helper passes, so getting true and
        // the 9s back shows the caller's default is used.
        assertTrue(DataConverterHelper.toBooleanOrDefault(data, "missing", true));
        assertEquals(9.0, DataConverterHelper.toDoubleOrDefault(data, "missing", 9.0), 0);
        assertEquals(9f, DataConverterHelper.toFloatOrDefault(data, "missing", 9f), 0);
        assertEquals(9, DataConverterHelper.toIntegerOrDefault(data, "missing", 9));
    }

    @Test
    public void converterOrNullPassesNullAsDefault() throws Exception {
        // With an empty map every call returns the passed default, so each null result shows that
        // the helper passes null.
        MapData empty = new MapData();

        assertNull(DataConverterHelper.toOrNull(empty, "missing"));
        assertNull(DataConverterHelper.toBooleanOrNull(empty, "missing"));
        assertNull(DataConverterHelper.toDoubleOrNull(empty, "missing"));
        assertNull(DataConverterHelper.toFloatOrNull(empty, "missing"));
        assertNull(DataConverterHelper.toIntegerOrNull(empty, "missing"));
        assertNull(DataConverterHelper.toStringOrNull(empty, "missing"));
    }

    @Test
    public void retrieverOrNullGivesNullForMissingKey() throws Exception {
        // The same reflection of defaults as above, through the retriever side.
        MapData empty = new MapData();

        assertNull(DataRetrieverHelper.getOrNull(empty, "missing"));
        assertNull(DataRetrieverHelper.getObjectOrNull(empty, "missing"));
        assertNull(DataRetrieverHelper.getBooleanOrNull(empty, "missing"));
        assertNull(DataRetrieverHelper.getDoubleOrNull(empty, "missing"));
        assertNull(DataRetrieverHelper.getFloatOrNull(empty, "missing"));
        assertNull(DataRetrieverHelper.getIntegerOrNull(empty, "missing"));
        assertNull(DataRetrieverHelper.getStringOrNull(empty, "missing"));
    }

    @Test
    public void retrieverOrDefaultGivesFixedFallbackForMissingKey() {
        // Stored values are non-zero, so they can't be mistaken for the fixed fallback.
        MapData data = new MapData().put("bool", true).put("double", 2.5).put("float", 1.5f).put("int", 4);

        // Missing keys must give false, 0.0, 0f and 0, with no default from the caller.
        assertFalse(DataRetrieverHelper.getBooleanOrDefault(data, "missing"));
        assertEquals(0.0, DataRetrieverHelper.getDoubleOrDefault(data, "missing"), 0);
        assertEquals(0f, DataRetrieverHelper.getFloatOrDefault(data, "missing"), 0);
        assertEquals(0, DataRetrieverHelper.getIntegerOrDefault(data, "missing"));

        // Present keys give their stored values: true, 2.5, 1.5f and 4.
        assertTrue(DataRetrieverHelper.getBooleanOrDefault(data, "bool"));
        assertEquals(2.5, DataRetrieverHelper.getDoubleOrDefault(data, "double"), 0);
        assertEquals(1.5f, DataRetrieverHelper.getFloatOrDefault(data, "float"), 0);
        assertEquals(4, DataRetrieverHelper.getIntegerOrDefault(data, "int"));
    }
}
