package unnamed

/**
 * The top sender of the customized gift shown in the gift dialog's header: avatar (may be null or
 * blank, then the launcher icon is shown) and nickname for its description. id with avatarUrl keys
 * the loaded avatar, so it is reloaded only when either changes.
 */
data class CustomGiftSender(val id: String, val nickname: String, val avatarUrl: String?)
