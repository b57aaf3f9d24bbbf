/*
 * Map helpers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {
    /**
     * Copies a map into the form of a JavaScript object: keys become their text, in the same
     * order, and nested maps are converted the same way.
     */
    public static Map<String, Object> convert(Map<?, ?> map) {
        Map<String, Object> converted = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            converted.put(String.valueOf(entry.getKey()), value instanceof Map ? convert((Map<?, ?>) value) : value);
        }
        return converted;
    }
}
