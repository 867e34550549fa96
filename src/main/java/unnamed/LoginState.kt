package unnamed

/** The login entry screen's state: a login running, and the user agreement ticked. */
data class LoginState(
    val isLoading: Boolean = false,
    val agreementAccepted: Boolean = true,
)
