package live.vopa.base.bean

/** The gifts of the backpack tab of the gift panel. */
data class GiftBackResp(
    val list: List<GiftModel>? = null,
)
