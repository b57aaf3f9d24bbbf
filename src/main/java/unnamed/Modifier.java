/*
 * A class modifier.
 */
package unnamed;

public enum Modifier {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
