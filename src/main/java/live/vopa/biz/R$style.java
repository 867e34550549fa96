/*
 * Holds the integer resource ID of one style; the private constructor prevents instances.
 */
package live.vopa.biz;

public final class R$style {
    public static int BizImageCameraCropActivityTheme = 2132082998;

    private R$style() {
    }
}
