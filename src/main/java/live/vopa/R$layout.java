/*
 * Holds layout resource ids for the main activity and its navigation host.
 */
package live.vopa;

public final class R$layout {
    private R$layout() {
    }

    public static int activity_main = 0x7f0d0026;
    public static int main_navigation_host = 0x7f0d016b;
}
