package live.vopa.base.bean

/**
 * The mic-queue application state returned with an agreed application: how many applications
 * are still waiting.
 */
data class RowWheatApplyInfoBean(
    val count: Int? = null,
)
