/*
 * How a view shows content that overflows its bounds.
 */
package unnamed;

public enum Overflow {
    VISIBLE,
    HIDDEN,
    SCROLL
}
