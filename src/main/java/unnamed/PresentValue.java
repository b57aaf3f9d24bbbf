/*
 * An OptionalValue that holds a value.
 */
package unnamed;

public final class PresentValue implements OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }
}
