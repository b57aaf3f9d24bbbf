/*
 * Applied on top of the corners: the middle of every edge is moved depth pixels into the shape,
 * or out of it when depth is negative, so each edge becomes two straight segments.
 */
package unnamed;

public final class EdgeTreatment {
    public final float depth;

    public EdgeTreatment(float depth) {
        this.depth = depth;
    }
}
