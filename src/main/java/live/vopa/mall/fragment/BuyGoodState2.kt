package live.vopa.mall.fragment

/** The states of a goods purchase as BuyGoodDialogFragment shows them. */
sealed class BuyGoodState2 {
    object Loading : BuyGoodState2()

    /** Bought: content is the success message, daiShi the line shown under it. */
    class Success(val content: String, val daiShi: String) : BuyGoodState2()

    class Error(val msg: String?) : BuyGoodState2()

    /** The goods' time has run out; the screen offers to open the backpack. */
    object Finished : BuyGoodState2()
}
