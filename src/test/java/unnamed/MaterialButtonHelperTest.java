/*
 * Robolectric tests of MaterialButtonHelper on a button made from an Activity with the app theme.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import com.google.android.material.button.MaterialButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    /**
     * Corner size 8 is given to the helper at construction; the later checks expect the main and
     * surface layers to keep this same object.
     */
    private final ShapeAppearance shape = new ShapeAppearance(8);
    private MaterialButton button;
    private MaterialButtonHelper helper;

    @Before
    public void setUp() {
        // The button needs a context from a fully set-up Activity so that it is built with the app
        // theme.
        button = new MaterialButton(Robolectric.buildActivity(Activity.class).setup().get());
        helper = new MaterialButtonHelper(button, shape);
    }

    @Test
    public void buildBackgroundInstallsTintedStrokedLayers() {
        // Before buildBackground runs there is no drawable to return.
        assertNull(helper.getMaterialDrawable(false));
        helper.tintList = ColorStateList.valueOf(Color.BLUE);
        helper.tintMode = PorterDuff.Mode.MULTIPLY;
        helper.strokeWidth = 3;
        // The pressed state maps to GREEN and every other state to RED; the button is not pressed,
        // so RED is expected first and GREEN only after setPressed.
        helper.strokeColor = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{Color.GREEN, Color.RED});
        helper.rippleAlpha = 40;
        helper.insetTop = 5;
        // buildBackground reads the fields set above, so they take effect only if assigned before
        // this call.
        helper.buildBackground();

        // The built ripple must be the drawable actually installed on the button.
        assertSame(helper.rippleDrawable, button.getBackground());
        Rect padding = new Rect();
        helper.rippleDrawable.getDrawable(0).getPadding(padding);
        // The first ripple layer is padded at the top by insetTop, here 5.
        assertEquals(5, padding.top);
        MaterialShapeDrawable main = helper.getMaterialDrawable(false);
        // The tint list and tint mode are applied to the fill as a color filter.
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY), main.fillPaint.getColorFilter());
        assertEquals(3f, main.drawableState.strokeWidth, 0f);
        assertEquals(Color.RED, main.strokePaint.getColor());
        assertEquals(40, main.overlayAlpha);
        // The surface layer gets the same stroke width but a transparent stroke while
        // useSurfaceColor is left unset.
        MaterialShapeDrawable surface = helper.getMaterialDrawable(true);
        assertEquals(3f, surface.drawableState.strokeWidth, 0f);
        assertEquals(Color.TRANSPARENT, surface.strokePaint.getColor());
        // The ripple mask is filled through a white SRC_IN filter.
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN), helper.rippleMask.fillPaint.getColorFilter());

        // Pressing the button must update the stroke paint of the existing drawable.
        button.setPressed(true);
        assertEquals(Color.GREEN, main.strokePaint.getColor());
    }

    @Test
    public void updatePaddingMovesPaddingByTheInsetChange() {
        button.setPaddingRelative(10, 10, 10, 10);
        helper.insetTop = 4;
        helper.insetBottom = 4;
        helper.backgroundSet = true;
        // Top padding moves by the change in top inset, 6 - 4 = 2, giving 12; bottom moves by 2 -
        // 4 = -2, giving 8; with backgroundSet true no ripple is built.
        helper.updatePadding(6, 2);
        assertEquals(12, button.getPaddingTop());
        assertEquals(8, button.getPaddingBottom());
        assertNull(helper.rippleDrawable);

        helper.backgroundSet = false;
        // The previous call stored 6 as the top inset, so the top padding moves by 7 - 6 = 1 to
        // 13; with backgroundSet false a background is built whose first layer is padded by the
        // new inset, 7.
        helper.updatePadding(7, 2);
        assertEquals(13, button.getPaddingTop());
        Rect padding = new Rect();
        helper.rippleDrawable.getDrawable(0).getPadding(padding);
        assertEquals(7, padding.top);
    }

    @Test
    public void updateShapeAppearanceReshapesLayersAndMaskInPlace() {
        helper.buildBackground();
        MaterialShapeDrawable main = helper.getMaterialDrawable(false);
        MaterialShapeDrawable surface = helper.getMaterialDrawable(true);
        CornerTreatment cut = new CornerTreatment(4);
        helper.cornerTreatment = cut;
        helper.shapeAppearanceModel = new ShapeAppearance(20);
        // The drawables must be updated in place, not replaced; while a corner treatment is set,
        // the main and surface layers keep the original shape and only the mask takes the new
        // model.
        helper.updateShapeAppearance();
        assertSame(main, helper.getMaterialDrawable(false));
        for (MaterialShapeDrawable layer : new MaterialShapeDrawable[]{main, surface}) {
            assertSame(cut, layer.cornerTreatment);
            assertSame(shape, layer.shapeAppearance);
        }
        assertSame(cut, helper.rippleMask.cornerTreatment);
        assertSame(helper.shapeAppearanceModel, helper.rippleMask.shapeAppearance);

        EdgeTreatment edge = new EdgeTreatment(2);
        helper.cornerTreatment = null;
        helper.edgeTreatment = edge;
        // Once the corner treatment is cleared, all three drawables take the new model and the
        // edge treatment.
        helper.updateShapeAppearance();
        for (MaterialShapeDrawable layer : new MaterialShapeDrawable[]{main, surface, helper.rippleMask}) {
            assertNull(layer.cornerTreatment);
            assertSame(helper.shapeAppearanceModel, layer.shapeAppearance);
            assertSame(edge, layer.edgeTreatment);
        }
    }

    @Test
    public void updateStrokeColorsPushesWidthAndSurfaceColor() {
        // Without a built background this call changes nothing and creates no ripple.
        helper.updateStrokeColors();
        assertNull(helper.rippleDrawable);
        helper.buildBackground();
        MaterialShapeDrawable main = helper.getMaterialDrawable(false);
        MaterialShapeDrawable surface = helper.getMaterialDrawable(true);
        helper.strokeWidth = 4;
        helper.strokeColor = ColorStateList.valueOf(Color.CYAN);
        helper.useSurfaceColor = true;
        // The width and color reach the existing drawables, and useSurfaceColor gives the surface
        // stroke the fixed color checked below instead of a transparent one.
        helper.updateStrokeColors();
        assertSame(main, helper.getMaterialDrawable(false));
        assertEquals(4f, main.drawableState.strokeWidth, 0f);
        assertEquals(Color.CYAN, main.strokePaint.getColor());
        assertEquals(4f, surface.drawableState.strokeWidth, 0f);
        assertEquals(0xFFF5F5F5, surface.strokePaint.getColor());
    }
}
