package unnamed;

/** 按 f 在 0.4 与 1.0 之间插值 */
public final class EaseOutInterpolator extends uc4 {
    @Override
    public final float k(float f) {
        // f = 0 maps to 0.4, not 0; f = 1 maps to 1.0.
        return ga.a(0.4f, 1.0f, f);
    }
}
