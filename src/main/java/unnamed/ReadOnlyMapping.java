/*
 * Each read-only collection class of Kotlin's standard library mapped to its mutable counterpart.
 * PACKAGE is the package that they all stand in.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMapping {
    public static final String PACKAGE = "kotlin.collections";
    public static final Map<ClassKey, ClassKey> readOnlyToMutable = new HashMap<>();

    static {
        String[][] pairs = {
                {"Iterable", "MutableIterable"},
                {"Collection", "MutableCollection"},
                {"List", "MutableList"},
                {"Set", "MutableSet"},
                {"Map", "MutableMap"},
                {"Map.Entry", "MutableMap.MutableEntry"},
                {"Iterator", "MutableIterator"},
                {"ListIterator", "MutableListIterator"}};
        for (String[] pair : pairs) {
            readOnlyToMutable.put(new ClassKey(PACKAGE + "." + pair[0]), new ClassKey(PACKAGE + "." + pair[1]));
        }
    }
}
