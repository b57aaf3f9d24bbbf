/*
 * A short constant.
 */
package unnamed;

/**
 * Keeps the short, boxed as a Short, in the inherited value field.
 */
public final class ShortValue extends ConstantValueBase {
    public ShortValue(short value) {
        super(value);
    }
}
