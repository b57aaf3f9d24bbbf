/*
 * Coerces a value of unknown type into plain JavaScript-side values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ValueCoercion {
    /**
     * Numbers become Double and characters String; maps go through MapUtil.convert. Collections
     * become lists of coerced elements, down to depth levels of nesting; deeper collections, and
     * all other values, are returned as they are.
     */
    public static Object coerce(int depth, Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            return MapUtil.convert((Map<?, ?>) value);
        }
        if (value instanceof Collection && depth > 0) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(coerce(depth - 1, element));
            }
            return list;
        }
        return value;
    }
}
