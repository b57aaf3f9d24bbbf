/*
 * A int constant.
 */
package unnamed;

public final class IntValue extends ConstantValueBase {
    public IntValue(int value) {
        super(value);
    }
}
