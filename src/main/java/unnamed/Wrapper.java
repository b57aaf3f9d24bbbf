/*
 * A wrapped numeric value, such as one held for JavaScript: a Number, or text that spells one.
 */
package unnamed;

public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }

    /**
     * A Number gives its double value; anything else is parsed from its text, and text that is
     * not a number throws NumberFormatException.
     */
    public static double toDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }
}
