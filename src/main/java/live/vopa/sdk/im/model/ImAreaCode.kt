package live.vopa.sdk.im.model

/**
 * The IM data centre a client connects to, with the navigation server that serves it.
 */
enum class ImAreaCode(val naviServer: String) {
    SINGAPORE("https://nav.sg-light-edge.com"),
}
