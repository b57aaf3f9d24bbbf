/*
 * A value that may be absent: a PresentValue, or AbsentValue.INSTANCE.
 */
package unnamed;

public interface OptionalValue {
}
