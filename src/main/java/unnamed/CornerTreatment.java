/*
 * Takes the shape model's place for the corners: each corner is cut off straight, size pixels
 * along both edges, instead of being rounded.
 */
package unnamed;

public final class CornerTreatment {
    public final float size;

    public CornerTreatment(float size) {
        this.size = size;
    }
}
