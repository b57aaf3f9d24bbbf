/*
 * A float, double or boolean constant: the three share this kind.
 */
package unnamed;

public final class NumberValue extends ConstantValueBase {
    public NumberValue(float value) {
        super(value);
    }

    public NumberValue(double value) {
        super(value);
    }

    public NumberValue(boolean value) {
        super(value);
    }
}
