/*
 * Holds the style resource id for the base no-action-bar theme.
 */
package live.vopa;

public final class R$style {
    private R$style() {
    }

    public static int Base_Theme_NoActionBar = 0x7f150080;
}
