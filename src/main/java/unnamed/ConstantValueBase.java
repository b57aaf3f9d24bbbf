/*
 * A constant value, such as an annotation argument. Each kind of constant is a subclass; value
 * holds the Java value, or the list of element constants for an array.
 */
package unnamed;

public abstract class ConstantValueBase {
    public final Object value;

    protected ConstantValueBase(Object value) {
        this.value = value;
    }
}
