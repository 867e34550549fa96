/*
 * Integer resource IDs for the web module's string resources.
 */
package live.vopa.core.web;

public final class R$string {
    public static int core_web_back = 2132017477;
    public static int core_web_close = 2132017478;

    private R$string() {}
}
