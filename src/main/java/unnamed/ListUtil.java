/*
 * List helpers.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Collections.singletonList gives an immutable one-element list; changing it throws
 * UnsupportedOperationException.
 */
public final class ListUtil {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
