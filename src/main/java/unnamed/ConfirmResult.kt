package unnamed

/** How confirming a Play purchase with the server ended (GooglePayOrderConfirmer.confirmNow). */
sealed interface ConfirmResult

/** The server credited the purchase. */
object ConfirmSuccess : ConfirmResult

/** The same purchase is being confirmed already; this call did nothing. */
object ConfirmSkipped : ConfirmResult

/** The server refused the purchase for good (it was dropped); [message] is shown. */
class ConfirmRejected(val message: String) : ConfirmResult

/** The check kept failing; the purchase stays saved for a later try. */
class ConfirmFailed(val message: String) : ConfirmResult
