/*
 * The type of value that a ReturnTypeProvider returns.
 */
package unnamed;

public enum ReturnType {
    MAP,
    DOUBLE,
    UNKNOWN
}
