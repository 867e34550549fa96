package live.vopa.mall.fragment

/** Store-wide lists the gift pages consult. */
object Data {
    /**
     * Product ids whose gift carries the user data the caller set (sent as "udataid"); the store
     * has no such product yet, so the list starts empty.
     */
    val snakeSkuList: MutableList<String> = mutableListOf()
}
