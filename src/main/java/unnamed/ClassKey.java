/*
 * A class's qualified name, used as a key: equal, hash and text by that name.
 */
package unnamed;

public final class ClassKey {
    public final String name;

    public ClassKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClassKey && ((ClassKey) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
