package unnamed

/**
 * A one-off effect of the CP introduction: the partner to act on. [seq] tells two clicks on the
 * same partner apart.
 */
data class UiEffect(val partner: PendingPartner?, val seq: Long)
