/*
 * Converts a value into the type that its ReturnTypeProvider names.
 */
package unnamed;

public interface ValueConverter {
    Object convertValue(Object value);
}
