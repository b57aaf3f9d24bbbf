/*
 * A char constant.
 */
package unnamed;

/**
 * Keeps the char, boxed as a Character, in the inherited value field.
 */
public final class CharValue extends ConstantValueBase {
    public CharValue(char value) {
        super(value);
    }
}
