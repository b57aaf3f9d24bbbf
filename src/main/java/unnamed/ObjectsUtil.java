/*
 * Null-safe equality and theme colour look-ups.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import java.util.Objects;

public final class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * The colour that the view's theme gives the attribute.
     */
    public static int resolveColor(View view, int attr) {
        return resolveColor(view.getContext(), attr);
    }

    /**
     * The colour that the context's theme gives the attribute, following references; 0 when the
     * theme does not set it.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
