/*
 * Gives the elements held by a value.
 */
package unnamed;

public interface IterableProvider {
    Iterable getIterable(Object value);
}
