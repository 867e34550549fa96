/*
 * Builds a table sized to the number of VerificationCodeView.Style constants, once on class load,
 * with slot 0 set to 1 and every other slot left at 0.
 */
package live.vopa.base.widget.verification;

public abstract class VerificationStyleSwitchMap {
    // Maps VerificationCodeView.Style ordinals to switch case indices.
    public static final int[] $SwitchMap$live$vopa$base$widget$verification$VerificationCodeView$Style;

    static {
        int[] is = new int[VerificationCodeView.Style.values().length];
        try {
            // Reading DEFAULT first means a missing constant throws NoSuchFieldError, which is
            // caught, so slot 0 then stays 0.
            VerificationCodeView.Style defaultStyle = VerificationCodeView.Style.DEFAULT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$live$vopa$base$widget$verification$VerificationCodeView$Style = is;
    }
}
