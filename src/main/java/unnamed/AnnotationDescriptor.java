/*
 * Describes an annotation being read, with the built-ins that its argument types come from.
 */
package unnamed;

public final class AnnotationDescriptor {
    private final KClassFactory builtIns;

    public AnnotationDescriptor(KClassFactory builtIns) {
        this.builtIns = builtIns;
    }

    public KClassFactory getBuiltIns() {
        return builtIns;
    }
}
