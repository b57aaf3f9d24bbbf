/*
 * An array constant: its element constants, and what gives its array type from the built-ins.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public class ArrayValue extends ConstantValueBase {
    public final Function<KClassFactory, KClassType> typeOf;

    public ArrayValue(List values, Function<KClassFactory, KClassType> typeOf) {
        super(values);
        this.typeOf = typeOf;
    }

    public KClassType getType(KClassFactory builtIns) {
        return typeOf.apply(builtIns);
    }
}
