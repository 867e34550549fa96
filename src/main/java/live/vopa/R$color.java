/*
 * Holds the integer resource ids for the black and white colors.
 */
package live.vopa;

public final class R$color {
    private R$color() {
    }

    public static int black = 0x7f06003c;
    public static int white = 0x7f060589;
}
