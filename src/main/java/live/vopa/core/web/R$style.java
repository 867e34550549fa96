/*
 * Integer resource ID for the web module's fullscreen dialog theme.
 */
package live.vopa.core.web;

public final class R$style {
    public static int CoreWebFullscreenDialogTheme = 2132083009;

    private R$style() {}
}
