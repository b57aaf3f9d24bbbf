/*
 * The common superclass of annotated elements.
 */
package unnamed;

public abstract class BaseAnnotated implements Annotated {
}
