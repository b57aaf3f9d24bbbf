/*
 * The fallback array type of an ArrayValue made without a descriptor: the array of its primitive
 * type, taken from whichever built-ins ask. kind tells this function's use apart; 10 is the
 * primitive array type.
 */
package unnamed;

import java.util.function.Function;

public final class PrimitiveArrayTypeLookup implements Function<KClassFactory, KClassType> {
    public final int kind;
    public final PrimitiveType primitiveType;

    public PrimitiveArrayTypeLookup(int kind, PrimitiveType primitiveType) {
        this.kind = kind;
        this.primitiveType = primitiveType;
    }

    @Override
    public KClassType apply(KClassFactory builtIns) {
        return builtIns.getArrayType(primitiveType);
    }
}
