/*
 * Holds the string resource id for the application name.
 */
package live.vopa;

public final class R$string {
    private R$string() {
    }

    public static int app_name = 0x7f14004e;
}
