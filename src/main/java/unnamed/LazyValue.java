/*
 * A value made by its initializer on the first getValue() and kept for every later call.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
    private Supplier<Object> initializer;
    private Object value;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
