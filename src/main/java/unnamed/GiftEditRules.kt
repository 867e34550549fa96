package unnamed

/**
 * What the user may still change on a customized gift: whether the price is fixed, and how many
 * free edits are left for the name ([firstFreeEdits]), the cover ([secondFreeEdits]) and the
 * animation ([thirdFreeEdits]); a change with none left costs the config's edit price.
 */
data class GiftEditRules(
    @JvmField val priceFixed: Boolean,
    @JvmField val firstFreeEdits: Int,
    @JvmField val secondFreeEdits: Int,
    @JvmField val thirdFreeEdits: Int,
)
