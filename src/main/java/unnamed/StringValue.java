/*
 * A String constant.
 */
package unnamed;

/**
 * Keeps the string as given in the inherited value field, null included.
 */
public final class StringValue extends ConstantValueBase {
    public StringValue(String value) {
        super(value);
    }
}
