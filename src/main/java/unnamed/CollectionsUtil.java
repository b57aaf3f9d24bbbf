/*
 * Collection helpers.
 */
package unnamed;

import java.util.List;

/**
 * Returns the same list, typed as Iterable; nothing is copied or wrapped.
 */
public final class CollectionsUtil {
    public static Iterable toIterable(List list) {
        return list;
    }
}
