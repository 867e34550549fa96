package unnamed

import live.vopa.base.bean.UserHomeResp

/** Builds the [ProfilePreview] a room-owner card shows before its full profile has loaded. */
object ProfilePreviewFactory {
    /** The opener's preview when it is about [userId]; otherwise a preview that knows only the id. */
    @JvmStatic
    fun forUser(userId: String, preview: ProfilePreview?): ProfilePreview =
        preview?.takeIf { it.userId == userId } ?: ProfilePreview(userId)

    /** The preview a fetched homepage gives; null when the homepage has no user id. */
    @JvmStatic
    fun create(home: UserHomeResp): ProfilePreview? {
        val userId = home.userId?.takeIf { it.isNotBlank() } ?: return null
        return ProfilePreview(
            userId = userId,
            nickname = home.nickname,
            headPicture = home.headPicture,
            userCode = home.userCode,
            displayUserCode = home.displayUserCode,
            hasGoodNumber = home.is_good_number == 1,
            sex = home.sex?.toLongOrNull(),
            age = home.age?.toLongOrNull(),
            countryFlag = home.countryFlag,
        )
    }
}
