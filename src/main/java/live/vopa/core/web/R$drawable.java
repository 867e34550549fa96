/*
 * Integer resource IDs for the web module's drawables.
 */
package live.vopa.core.web;

public final class R$drawable {
    public static int core_web_ic_arrow_back = 2131231164;
    public static int core_web_ic_overlay_close = 2131231165;

    private R$drawable() {}
}
