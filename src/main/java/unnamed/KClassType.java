/*
 * A class: its key, and the built-ins it belongs to. Made through KClassFactory.findClass.
 */
package unnamed;

public final class KClassType {
    public final ClassKey key;
    public final KClassFactory builtIns;

    KClassType(ClassKey key, KClassFactory builtIns) {
        this.key = key;
        this.builtIns = builtIns;
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
