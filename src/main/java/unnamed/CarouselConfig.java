package unnamed;

/**
 * The look of a carousel row for {@link CarouselScaleController}: item size, and per-slot tables
 * (index = distance from the center in slots) for the X/Y offsets, scale, alpha and the scale of
 * one inner view. Sizes are in dp.
 */
public final class CarouselConfig {
    public final float itemWidthDp;
    public final float itemHeightDp;
    public final float[] offsetsXDp;
    public final float[] offsetsYDp;
    public final float[] scales;
    public final float[] alphas;
    public final float[] innerScales;
    public final int innerViewId;
    public final float edgeStepDp;

    /**
     * {@code defaults} marks the parameters the caller left to their defaults (bit 1 << n for the
     * n-th parameter, counting from 1): the Y offsets and inner scales then stay null and the inner
     * view id is -1 (no inner view).
     */
    public CarouselConfig(float itemWidthDp, float itemHeightDp, float[] offsetsXDp, float[] offsetsYDp,
            float[] scales, float[] alphas, float[] innerScales, int innerViewId, float edgeStepDp, int defaults) {
        this.itemWidthDp = itemWidthDp;
        this.itemHeightDp = itemHeightDp;
        this.offsetsXDp = offsetsXDp;
        this.offsetsYDp = (defaults & (1 << 4)) != 0 ? null : offsetsYDp;
        this.scales = scales;
        this.alphas = alphas;
        this.innerScales = (defaults & (1 << 7)) != 0 ? null : innerScales;
        this.innerViewId = (defaults & (1 << 8)) != 0 ? -1 : innerViewId;
        this.edgeStepDp = edgeStepDp;
    }
}
