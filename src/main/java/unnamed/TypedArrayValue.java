/*
 * An array constant whose array type was already known when it was made.
 */
package unnamed;

import java.util.List;

public final class TypedArrayValue extends ArrayValue {
    public TypedArrayValue(List values, KClassType type) {
        super(values, builtIns -> type);
    }
}
