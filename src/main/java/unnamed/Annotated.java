/*
 * An element that carries annotations, found by their class key.
 */
package unnamed;

import java.util.Collection;

public interface Annotated {
    Annotation getAnnotation(ClassKey type);

    Collection getAnnotations();
}
