/*
 * Gives the key by which a class is looked up.
 */
package unnamed;

public final class ClassIdFactory {
    public static ClassKey classIdOf(KClassType type) {
        return type.key;
    }
}
