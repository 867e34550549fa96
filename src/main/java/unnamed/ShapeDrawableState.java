/*
 * Holds the shared settings from which ShapeDrawable instances are made: shape model and path,
 * tints and tint mode, alpha, scale, translation, insets, padding and paint style. newDrawable
 * wraps this state in a new ShapeDrawable whose two path flags are marked dirty. The copy
 * constructor copies another state field by field.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
    public float cornerRadius;
    public ColorStateList fillTint = null;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public int alpha = 255;
    public Paint.Style paintStyle;
    public Rect padding;
    public ColorStateList rippleTint = null;
    public ColorStateList backgroundTint = null;
    public ShapeModel shapeModel;
    public ShapePath shapePath;
    public ColorStateList strokeTint = null;
    public float translationX;
    public float translationY;
    public PorterDuff.Mode tintMode;
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(this);
        // Marks both paths of the new drawable as out of date, so it does not treat them as
        // already built.
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

    public ShapeDrawableState(ShapeModel model) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = model;
        // cornerRadius stays 0 and the four tint lists stay null until set from outside.
        this.shapePath = null;
    }

    public ShapeDrawableState(ShapeDrawableState other) {
        // Defaults are written first and then overwritten by other's values, so each copied field
        // ends equal to the source's.
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = other.shapeModel;
        this.shapePath = other.shapePath;
        this.cornerRadius = other.cornerRadius;
        this.fillTint = other.fillTint;
        this.strokeTint = other.strokeTint;
        this.tintMode = other.tintMode;
        this.backgroundTint = other.backgroundTint;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.insetRight = other.insetRight;
        this.insetLeft = other.insetLeft;
        this.scaleY = other.scaleY;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.insetTop = other.insetTop;
        this.rippleTint = other.rippleTint;
        this.paintStyle = other.paintStyle;
        // padding is the only field given its own object, so editing this copy's Rect leaves the
        // source's Rect unchanged; a null padding stays null. shapeModel, shapePath and the
        // ColorStateList fields are shared references.
        if (other.padding != null) {
            this.padding = new Rect(other.padding);
        }
    }
}
