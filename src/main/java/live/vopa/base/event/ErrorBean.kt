package live.vopa.base.event

/**
 * Why a payment failed: a code (100/101 local failures, otherwise the billing response code; null
 * when the server refused the order) and its text.
 */
class ErrorBean {
    var id: Int? = 0
    var content: String? = null
}
