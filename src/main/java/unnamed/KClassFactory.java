/*
 * The built-ins: makes the class for each key once and holds it, so a key always gives the same
 * class. Primitive array types are the classes kotlin.ByteArray to kotlin.BooleanArray.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class KClassFactory {
    private final Map<ClassKey, KClassType> classes = new HashMap<>();

    public static KClassFactory builtInsOf(KClassType type) {
        return type.builtIns;
    }

    public synchronized KClassType findClass(ClassKey key) {
        return classes.computeIfAbsent(key, k -> new KClassType(k, this));
    }

    public KClassType getArrayType(PrimitiveType primitiveType) {
        String name = primitiveType.name();
        return findClass(new ClassKey("kotlin." + name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT) + "Array"));
    }
}
