/*
 * The paint settings of a MaterialShapeDrawable: fill tint and its mode, stroke width and colour.
 * Whoever changes a field tells the drawable, through onStateChange or invalidateSelf.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class ShapeDrawableState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float strokeWidth;
    public ColorStateList strokeColor;
}
