/*
 * A long constant.
 */
package unnamed;

/**
 * Keeps the long, boxed as a Long, in the inherited value field.
 */
public final class LongValue extends ConstantValueBase {
    public LongValue(long value) {
        super(value);
    }
}
