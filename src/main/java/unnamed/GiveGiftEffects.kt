package unnamed

/** The gift dialog asks for its gift lists to be loaded again. */
object ReloadGiftsEffect : Invitation2

/** The gift dialog asks for the user's balance to be loaded again. */
object ReloadBalanceEffect : Invitation2

/** Send the customized gift with its default content (after the confirm step). */
object DefaultGiftEffect : Invitation2

/** Send the customized gift with the content the user typed. */
data class GiftContentEffect(val content: String) : Invitation2
