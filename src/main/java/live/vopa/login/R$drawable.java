/*
 * Drawable resource ID for a rounded white background shape.
 */
package live.vopa.login;

public final class R$drawable {

    public static int shape_bg_r25_white = 2131233084;

    private R$drawable() {
    }
}
