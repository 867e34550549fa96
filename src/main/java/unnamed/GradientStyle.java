/*
 * Holds the colours and gradient stops for a shaded paint; applyColor turns one base colour into
 * three alpha levels.
 */
package unnamed;

import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;

public final class GradientStyle {
    /**
     * These stop arrays are static and shared by every instance: three stops pair with colors and
     * four with shadowColors.
     */
    public static final float[] colorStops = new float[]{0f, 0.5f, 1.0f};
    public static final float[] shadowStops = new float[]{0f, 0f, 0.5f, 1.0f};
    public static final int[] colors = new int[3];
    public static final int[] shadowColors = new int[4];
    public Object cachedMatrix;
    public Object cachedShader;
    public int red;
    public int green;
    public int blue;
    public Object gradientStart;
    public Object gradientEnd;
    public Object paint;

    public void applyColor(int i) {
        // Keeps the RGB and replaces the alpha with 68, 20 and 0, so 0xFF112233 becomes
        // 0x44112233, 0x14112233 and 0x00112233; the paint, which must be a Paint, takes the
        // strongest.
        this.red = ColorUtils.setAlphaComponent(i, 68);
        this.green = ColorUtils.setAlphaComponent(i, 20);
        this.blue = ColorUtils.setAlphaComponent(i, 0);
        ((Paint) this.paint).setColor(this.red);
    }
}
