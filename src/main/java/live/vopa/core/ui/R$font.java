/*
 * Holds the integer IDs of two font resources, read by name.
 */
package live.vopa.core.ui;

public final class R$font {
    public static int qiantuhouheiti = 2131296257;
    public static int zihunbiantaoti = 2131296259;

    private R$font() {
    }
}
