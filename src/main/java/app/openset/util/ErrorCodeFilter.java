/*
 * Keeps a static set of error codes that setCodes replaces as a whole. Duplicates collapse, and
 * optString turns non-string items into their text.
 */
package app.openset.util;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Set;

/**
 * Error codes whose logs the service does not want uploaded.
 */
public class ErrorCodeFilter {
    public static final Set<String> codes = new HashSet<>();

    /**
     * Replaces the kept codes. A null array, which optJSONArray gives for a missing field, keeps none.
     */
    public static void setCodes(JSONArray array) {
        codes.clear();
        for (int i = 0; array != null && i < array.length(); i++) {
            codes.add(array.optString(i));
        }
    }
}
