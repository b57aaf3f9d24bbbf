/*
 * The shared OptionalValue that holds nothing.
 */
package unnamed;

public final class AbsentValue implements OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }
}
