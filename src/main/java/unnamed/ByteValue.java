/*
 * A byte constant.
 */
package unnamed;

/**
 * Keeps the byte, boxed as a Byte, in the inherited value field.
 */
public final class ByteValue extends ConstantValueBase {
    public ByteValue(byte value) {
        super(value);
    }
}
