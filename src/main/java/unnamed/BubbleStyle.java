/*
 * Holds mutable bubble styling values. The constructor sets the corner, border and shadow radii to
 * 8dp converted to pixels and sets translucent fill and shadow colours. resolveRadius picks the
 * radius to draw with.
 */
package unnamed;

import android.graphics.Color;

public final class BubbleStyle {
    public float cornerRadius;
    public float radiusOverride;
    public int fillColor;
    public int strokeWidth;
    public int textSize;
    public int padding;
    public float borderRadius;
    public float shadowRadius;
    public int shadowColor;
    public float elevation;
    public int gravity;
    public int maxWidth;

    public BubbleStyle() {
        float defaultRadius = ViewUtils.dpToPx(8.0f);
        this.cornerRadius = defaultRadius;
        this.borderRadius = defaultRadius;
        this.shadowRadius = defaultRadius;
        this.shadowColor = Color.parseColor("#8C18171C");
        this.fillColor = Color.parseColor("#8C6C6D72");
        this.gravity = 0;
    }

    /**
     * Returns radiusOverride when it is positive, otherwise half of cornerRadius. For example, an
     * override of 0 with a cornerRadius of 16 returns 8.
     */
    public final float resolveRadius() {
        float radiusOverride = this.radiusOverride;
        float radius;
        if (radiusOverride > 0.0f) {
            radius = radiusOverride;
        } else {
            radius = this.cornerRadius / 2.0f;
        }
        return radius;
    }
}
