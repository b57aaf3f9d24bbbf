/*
 * The overlay colour that a MaterialShapeDrawable paints over its fill, at the strength that
 * applyAlpha gives.
 */
package unnamed;

public final class OverlayColor {
    public final int color;

    public OverlayColor(int color) {
        this.color = color;
    }
}
