package live.vopa.core.network.exception

/** Why a request failed on its way, not by the server's business code. */
enum class NetworkFailureType {
    Timeout,
    Connection,
    Http,
    Parse,
    Unknown,
}
