/*
 * Describes an annotated element keyed by a single annotation class. It reports no annotations and
 * finds none by type, and its equality, hash code and text all come from that class key alone.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class TypeAnnotationHolder extends BaseAnnotated implements Annotated {
    public final ClassKey annotationClass;

    public TypeAnnotationHolder(ClassKey annotationClass) {
        Objects.requireNonNull(annotationClass);
        this.annotationClass = annotationClass;
    }

    /**
     * The argument is null-checked but ignored, so the lookup always yields null.
     */
    @Override
    public final Annotation getAnnotation(ClassKey type) {
        Objects.requireNonNull(type);
        return null;
    }

    /**
     * Equal only to another holder with an equal class key, which keeps equals consistent with
     * hashCode for use as a map or set key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeAnnotationHolder) {
            ClassKey classKey = ((TypeAnnotationHolder) obj).annotationClass;
            if (ObjectsUtil.areEqual(this.annotationClass, classKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.annotationClass.hashCode();
    }

    @Override
    public final String toString() {
        return TypeAnnotationHolder.class.getName() + ": " + this.annotationClass;
    }
}
