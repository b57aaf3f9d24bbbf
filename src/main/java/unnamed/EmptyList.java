/*
 * The one shared empty list, handed out wherever a list, collection or iterable has nothing in it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
