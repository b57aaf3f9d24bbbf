/*
 * The null constant.
 */
package unnamed;

/**
 * The Void parameter can only be null, so value is always null.
 */
public final class NullValue extends ConstantValueBase {
    public NullValue(Void value) {
        super(value);
    }
}
