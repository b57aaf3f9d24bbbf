/*
 * Tells the type of value that a converter returns.
 */
package unnamed;

public interface ReturnTypeProvider {
    ReturnType getReturnType();
}
