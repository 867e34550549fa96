package live.vopa.feature.login.email

/** The email login request as its screen shows it: nothing yet, running, done with data, or failed. */
sealed class UiState<out T> {
    object Idle : UiState<Nothing>()

    object Loading : UiState<Nothing>()

    data class Success<out T>(val data: T) : UiState<T>()

    /** [code] is the server's business code, or -1 when the request failed on its way. */
    data class Error(val code: Int, val msg: String) : UiState<Nothing>()
}
