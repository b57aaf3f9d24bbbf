/*
 * The overlay colour that a MaterialShapeDrawable paints over its fill, at the strength that
 * applyAlpha gives.
 */
package unnamed;

public final class StrokeColor {
    public final int color;

    public StrokeColor(int color) {
        this.color = color;
    }
}
