/*
 * Builds and updates a Material button's background. The background is a ripple over an inset
 * two-layer stack: a surface-stroke drawable at index 0 under the tinted, stroked main drawable at
 * index 1, with a separate white mask bounding the ripple. The style fields are set first, and
 * buildBackground then assembles these drawables and installs them on the button. The later update
 * methods find the same layers through getMaterialDrawable and push new shape or stroke values
 * into them instead of rebuilding. updatePadding triggers a rebuild only while backgroundSet is
 * false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.photochalk.photographer.mobile.companion.R;

public final class MaterialButtonHelper {
    /**
     * Optional treatments applied to every shape drawable whenever they are non-null.
     */
    public CornerTreatment cornerTreatment;
    public EdgeTreatment edgeTreatment;
    public OverlayColor overlay;
    /**
     * Offsets applied to the InsetDrawable. The top and bottom offsets also shift the button's
     * padding in updatePadding.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int elevation;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable rippleMask;
    public boolean checked;
    public RippleDrawable rippleDrawable;
    /**
     * Applied to the main drawable through applyAlpha after each rebuild.
     */
    public int rippleAlpha;
    public boolean useSurfaceColor = false;
    /**
     * When true, updatePadding stores the new insets but does not rebuild the background.
     */
    public boolean backgroundSet = false;
    public boolean updating = false;
    public boolean enabled = true;
    public final MaterialButton button;
    public ShapeAppearance shapeAppearanceModel;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Reaches through ripple layer 0, then the inset, then the layer stack. false returns the main
     * drawable (index 1) and true returns the surface-stroke drawable beneath it (index 0). Null
     * until buildBackground has installed a ripple.
     */
    public final MaterialShapeDrawable getMaterialDrawable(boolean checked) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable)
                ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
                .getDrawable(!checked ? 1 : 0);
    }

    /**
     * Shifts top and bottom padding by the change in inset so the content keeps its place relative
     * to the background. Example: padding 10, old inset 4, new inset 6 gives padding 12.
     */
    public final void updatePadding(int top, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        // The insets must be stored before buildBackground, which reads them into the
        // InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundSet) {
            buildBackground();
        }
        materialButton.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void buildBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        CornerTreatment cornerTreatment = this.cornerTreatment;
        if (cornerTreatment != null) {
            materialShapeDrawable.setCornerTreatment(cornerTreatment);
        }
        EdgeTreatment edgeTreatment = this.edgeTreatment;
        if (edgeTreatment != null) {
            materialShapeDrawable.setEdgeTreatment(edgeTreatment);
        }
        OverlayColor overlayColor = this.overlay;
        if (overlayColor != null) {
            materialShapeDrawable.overlay = overlayColor;
        }
        materialShapeDrawable.initialize(this.button.getContext());
        materialShapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        // Stroke width is written directly into the drawable state, so invalidateSelf is needed to
        // redraw. The stroke colour triggers onStateChange only when the list reference differs.
        float width = this.strokeWidth;
        ColorStateList colors = this.strokeColor;
        materialShapeDrawable.drawableState.strokeWidth = width;
        materialShapeDrawable.invalidateSelf();
        ShapeDrawableState state = materialShapeDrawable.drawableState;
        if (state.strokeColor != colors) {
            state.strokeColor = colors;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearanceModel);
        CornerTreatment cornerTreatment2 = this.cornerTreatment;
        if (cornerTreatment2 != null) {
            materialShapeDrawable2.setCornerTreatment(cornerTreatment2);
        }
        EdgeTreatment edgeTreatment2 = this.edgeTreatment;
        if (edgeTreatment2 != null) {
            materialShapeDrawable2.setEdgeTreatment(edgeTreatment2);
        }
        // Transparent fill. The stroke uses colorSurface when useSurfaceColor is set and
        // is transparent otherwise.
        materialShapeDrawable2.setTint(Color.TRANSPARENT);
        float width2 = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? ObjectsUtil.resolveColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
        materialShapeDrawable2.drawableState.strokeWidth = width2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState state2 = materialShapeDrawable2.drawableState;
        if (state2.strokeColor != surfaceColors) {
            state2.strokeColor = surfaceColors;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // The ripple mask is kept in a field so it can be reshaped later. An opaque white tint
        // makes the whole shape bound the ripple.
        this.rippleMask = materialShapeDrawable3;
        CornerTreatment cornerTreatment3 = this.cornerTreatment;
        if (cornerTreatment3 != null) {
            materialShapeDrawable3.setCornerTreatment(cornerTreatment3);
        }
        EdgeTreatment edgeTreatment3 = this.edgeTreatment;
        if (edgeTreatment3 != null) {
            this.rippleMask.setEdgeTreatment(edgeTreatment3);
        }
        this.rippleMask.setTint(Color.WHITE);
        ColorStateList rippleColors = ColorUtil.toRippleColor(this.rippleColor);
        // Layer order matters: the surface stroke at index 0 sits below the main drawable at index
        // 1, and getMaterialDrawable relies on this order.
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.rippleDrawable = rippleDrawable;
        MaterialButton materialButton = this.button;
        materialButton.setInternalBackground(rippleDrawable);
        // Gives the new main drawable the alpha and the button's current drawable state right
        // away, so it matches the button before the next state change.
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.applyAlpha(this.rippleAlpha);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates both layers in place. For each layer, a corner treatment takes priority over the
     * appearance model, and an edge treatment is applied on top.
     */
    public final void updateShapeAppearance() {
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            CornerTreatment cornerTreatment = this.cornerTreatment;
            if (cornerTreatment != null) {
                materialDrawable.setCornerTreatment(cornerTreatment);
            } else {
                materialDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            EdgeTreatment edgeTreatment = this.edgeTreatment;
            if (edgeTreatment != null) {
                materialDrawable.setEdgeTreatment(edgeTreatment);
            }
        }
        MaterialShapeDrawable materialDrawable2 = getMaterialDrawable(true);
        if (materialDrawable2 != null) {
            CornerTreatment cornerTreatment2 = this.cornerTreatment;
            if (cornerTreatment2 != null) {
                materialDrawable2.setCornerTreatment(cornerTreatment2);
            } else {
                materialDrawable2.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            EdgeTreatment edgeTreatment2 = this.edgeTreatment;
            if (edgeTreatment2 != null) {
                materialDrawable2.setEdgeTreatment(edgeTreatment2);
            }
        }
        // If the ripple has more than one layer, the last of up to three layers is taken as the
        // mask and given the current shape. The casts require that layer to be a ShapeDrawable.
        ShapeDrawable shapeDrawable = null;
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                shapeDrawable = (ShapeDrawable) this.rippleDrawable.getDrawable(2);
            } else {
                shapeDrawable = (ShapeDrawable) this.rippleDrawable.getDrawable(1);
            }
        }
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            if (shapeDrawable instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) shapeDrawable;
                CornerTreatment cornerTreatment3 = this.cornerTreatment;
                if (cornerTreatment3 != null) {
                    materialShapeDrawable.setCornerTreatment(cornerTreatment3);
                }
                EdgeTreatment edgeTreatment3 = this.edgeTreatment;
                if (edgeTreatment3 != null) {
                    materialShapeDrawable.setEdgeTreatment(edgeTreatment3);
                }
            }
        }
    }

    /**
     * Reapplies stroke width and colours to the existing layers after strokeWidth, strokeColor or
     * useSurfaceColor change, in the same way as buildBackground. Nothing changes before the
     * background has been built, and the surface layer is updated only when the main layer exists.
     */
    public final void updateStrokeColors() {
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        MaterialShapeDrawable materialDrawable2 = getMaterialDrawable(true);
        if (materialDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colors = this.strokeColor;
            materialDrawable.drawableState.strokeWidth = width;
            materialDrawable.invalidateSelf();
            ShapeDrawableState state = materialDrawable.drawableState;
            if (state.strokeColor != colors) {
                state.strokeColor = colors;
                materialDrawable.onStateChange(materialDrawable.getState());
            }
            if (materialDrawable2 != null) {
                float width2 = this.strokeWidth;
                int surfaceColor = this.useSurfaceColor ? ObjectsUtil.resolveColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
                materialDrawable2.drawableState.strokeWidth = width2;
                materialDrawable2.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState state2 = materialDrawable2.drawableState;
                if (state2.strokeColor != surfaceColors) {
                    state2.strokeColor = surfaceColors;
                    materialDrawable2.onStateChange(materialDrawable2.getState());
                }
            }
        }
    }
}
