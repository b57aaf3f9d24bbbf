/*
 * The element types of primitive arrays.
 */
package unnamed;

public enum PrimitiveType {
    BYTE,
    SHORT,
    INT,
    LONG,
    CHAR,
    FLOAT,
    DOUBLE,
    BOOLEAN
}
