/*
 * Colour helpers for the button background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class ColorUtil {
    /**
     * The ripple takes the given colours as they are; with none it gets transparent, since
     * RippleDrawable refuses null.
     */
    public static ColorStateList toRippleColor(ColorStateList colors) {
        return colors != null ? colors : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
