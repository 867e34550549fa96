package live.vopa.core.web

/** How a web page dialog is shown: full screen under the page's own header, or with the app's toolbar. */
enum class WebPresentation {
    IMMERSIVE,
    NATIVE_TOOLBAR,
}
