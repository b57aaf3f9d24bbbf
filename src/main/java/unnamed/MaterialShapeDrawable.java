/*
 * Paints one shape: a white fill under the tint of the current state, an overlay colour over it
 * at the strength set through applyAlpha, and a stroke of drawableState.strokeWidth in the stroke
 * colour of the current state. The outline comes from the shape model, or from the corner
 * treatment when one is set, with the edge treatment applied on top. A new shape model replaces
 * both treatments.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import java.util.Objects;

public class MaterialShapeDrawable extends ShapeDrawable {
    public final ShapeDrawableState drawableState = new ShapeDrawableState();
    public OverlayColor overlay;
    ShapeAppearance shapeAppearance;
    CornerTreatment cornerTreatment;
    EdgeTreatment edgeTreatment;
    int overlayAlpha;
    int alpha = 255;
    ColorFilter colorFilter;
    ColorFilter tintFilter;
    final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        cornerTreatment = null;
        edgeTreatment = null;
        invalidateSelf();
    }

    public void setCornerTreatment(CornerTreatment cornerTreatment) {
        this.cornerTreatment = cornerTreatment;
        invalidateSelf();
    }

    public void setEdgeTreatment(EdgeTreatment edgeTreatment) {
        this.edgeTreatment = edgeTreatment;
        invalidateSelf();
    }

    /**
     * Without an overlay of its own, the drawable takes the theme's foreground colour for it.
     */
    public void initialize(Context context) {
        if (overlay == null) {
            overlay = new OverlayColor(ObjectsUtil.resolveColor(context, android.R.attr.colorForeground));
        }
    }

    /**
     * How strongly the overlay shows, from 0 (not at all) to 255 (at its own alpha).
     */
    public void applyAlpha(int alpha) {
        overlayAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawableState.tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        drawableState.tintMode = tintMode;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        ColorStateList tint = drawableState.tintList;
        ColorStateList stroke = drawableState.strokeColor;
        return (tint != null && tint.isStateful()) || (stroke != null && stroke.isStateful());
    }

    /**
     * Picks the tint and stroke colours for the state. A colour filter set on the drawable wins
     * over the tint.
     */
    @Override
    protected boolean onStateChange(int[] state) {
        ColorStateList tint = drawableState.tintList;
        ColorStateList stroke = drawableState.strokeColor;
        ColorFilter newTint = tint == null ? null : new PorterDuffColorFilter(tint.getColorForState(state, tint.getDefaultColor()), drawableState.tintMode);
        int strokeColor = stroke == null ? Color.TRANSPARENT : stroke.getColorForState(state, stroke.getDefaultColor());
        boolean changed = !Objects.equals(newTint, tintFilter) || strokeColor != strokePaint.getColor();
        tintFilter = newTint;
        fillPaint.setColorFilter(colorFilter != null ? colorFilter : tintFilter);
        strokePaint.setColor(strokeColor);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        fillPaint.setColorFilter(colorFilter != null ? colorFilter : tintFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        float strokeWidth = drawableState.strokeWidth;
        RectF bounds = new RectF(getBounds());
        // The outline is inset by half the stroke, so the stroke stays inside the bounds.
        bounds.inset(strokeWidth / 2, strokeWidth / 2);
        Path path = outline(bounds);
        int count = alpha < 255 ? canvas.saveLayerAlpha(null, alpha) : canvas.save();
        canvas.drawPath(path, fillPaint);
        if (overlay != null && overlayAlpha > 0) {
            overlayPaint.setColor(overlay.color);
            overlayPaint.setAlpha(Color.alpha(overlay.color) * overlayAlpha / 255);
            canvas.drawPath(path, overlayPaint);
        }
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restoreToCount(count);
    }

    /**
     * Goes clockwise from the top edge. Each edge passes through its midpoint moved by the edge
     * treatment's depth; each corner is rounded, or cut when a corner treatment is set.
     */
    Path outline(RectF r) {
        float size = cornerTreatment != null ? cornerTreatment.size : shapeAppearance.cornerRadius;
        size = Math.min(size, Math.min(r.width(), r.height()) / 2);
        float depth = edgeTreatment != null ? edgeTreatment.depth : 0;
        Path path = new Path();
        path.moveTo(r.left + size, r.top);
        path.lineTo(r.centerX(), r.top + depth);
        path.lineTo(r.right - size, r.top);
        corner(path, r.right, r.top, r.right, r.top + size);
        path.lineTo(r.right - depth, r.centerY());
        path.lineTo(r.right, r.bottom - size);
        corner(path, r.right, r.bottom, r.right - size, r.bottom);
        path.lineTo(r.centerX(), r.bottom - depth);
        path.lineTo(r.left + size, r.bottom);
        corner(path, r.left, r.bottom, r.left, r.bottom - size);
        path.lineTo(r.left + depth, r.centerY());
        path.lineTo(r.left, r.top + size);
        corner(path, r.left, r.top, r.left + size, r.top);
        path.close();
        return path;
    }

    private void corner(Path path, float cornerX, float cornerY, float endX, float endY) {
        if (cornerTreatment != null) {
            path.lineTo(endX, endY);
        } else {
            path.quadTo(cornerX, cornerY, endX, endY);
        }
    }
}
