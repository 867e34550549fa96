/*
 * Tints surface-colored backgrounds by elevation, using theme values read once in the constructor.
 * compositeOverlay returns the color unchanged unless overlays are enabled and the color, forced
 * opaque, equals the theme's surface color. Otherwise it blends in the overlay color by an
 * elevation-derived fraction, may layer a faint accent on top, and restores the input's alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R$attr;

public final class ElevationOverlayProvider {
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    /**
     * Rounds to 5 and serves as the 0–255 alpha of the accent layer.
     */
    public static final int MIN_ELEVATION_OFFSET = (int) Math.round(5.1000000000000005d);

    public ElevationOverlayProvider(Context context) {
        boolean resolveBoolean = CommonUtils4.resolveBoolean(context.getTheme(), R$attr.elevationOverlayEnabled, false);
        Integer resolveColorAttr = ArrayIterators.resolveColorAttr(R$attr.elevationOverlayColor, context);
        // Unresolved color attributes fall back to 0; an accent of 0 later turns the accent layer
        // off.
        int intValue = resolveColorAttr != null ? resolveColorAttr.intValue() : 0;
        Integer resolveColorAttr2 = ArrayIterators.resolveColorAttr(R$attr.elevationOverlayAccentColor, context);
        int intValue2 = resolveColorAttr2 != null ? resolveColorAttr2.intValue() : 0;
        Integer resolveColorAttr3 = ArrayIterators.resolveColorAttr(R$attr.colorSurface, context);
        int intValue3 = resolveColorAttr3 != null ? resolveColorAttr3.intValue() : 0;
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = resolveBoolean;
        this.overlayColor = intValue;
        this.accentColor = intValue2;
        this.surfaceColor = intValue3;
        this.density = f;
    }

    public final int compositeOverlay(float f, int i) {
        if (this.enabled && ColorUtils.withAlpha(i, 255) == this.surfaceColor) {
            float f2 = this.density;
            float f3 = 0.0f;
            // The fraction is (4.5 × ln(1 + f / density) + 2) / 100, capped at 1; for example, f =
            // 16 at density 2 gives ln 9 ≈ 2.20, so about 0.119. A zero or negative density or
            // elevation leaves it at 0.
            if (!(f2 <= 0.0f) && !(f <= 0.0f)) {
                f3 = Math.min(((((float) Math.log1p(f / f2)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(i);
            int blendColors = ArrayIterators.blendColors(f3, ColorUtils.withAlpha(i, 255), this.overlayColor);
            // The accent is layered only when some overlay was blended in and an accent color
            // resolved.
            if (f3 > 0.0f && this.accentColor != 0) {
                blendColors = ColorUtils.compositeColors(ColorUtils.withAlpha(this.accentColor, MIN_ELEVATION_OFFSET), blendColors);
            }
            return ColorUtils.withAlpha(blendColors, alpha);
        }
        return i;
    }
}
