/*
 * A drawable that paints a shape given by a ShapeAppearance, and can be given a new one in place.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShapeDrawable extends Drawable {
    public abstract void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
