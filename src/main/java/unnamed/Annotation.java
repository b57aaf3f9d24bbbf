/*
 * An annotation found on an Annotated element.
 */
package unnamed;

public interface Annotation {
}
