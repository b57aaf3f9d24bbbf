/*
 * The shape model of a MaterialShapeDrawable: rounded corners of one radius, in pixels.
 */
package unnamed;

public final class ShapeAppearance {
    public final float cornerRadius;

    public ShapeAppearance(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
