package unnamed

import live.vopa.base.bean.RoomBlacklistPageVo

/** One page of a room's blacklist as the blacklist screen lists it. */
data class BlacklistPageUi(val page: Int, val items: List<Item>, val hasMore: Boolean) {
    enum class Gender { UNKNOWN, MALE, FEMALE }

    data class Item(
        val userId: String,
        val code: String,
        val nickname: String,
        val avatarUrl: String?,
        val gender: Gender,
    )
}

/**
 * The server's page [page] as the screen shows it: rows without a user id are skipped, sex 1 is
 * male and 2 female, and more pages follow while the current page is before the last one.
 */
fun blacklistPageFromDto(dto: RoomBlacklistPageVo, page: Int): BlacklistPageUi {
    val items = dto.data.orEmpty().mapNotNull { user ->
        val userId = user.userId?.takeIf { it > 0L } ?: return@mapNotNull null
        BlacklistPageUi.Item(
            userId = userId.toString(),
            code = user.userCode.orEmpty(),
            nickname = user.nickname.orEmpty(),
            avatarUrl = user.headPicture,
            gender = when (user.sex) {
                1L -> BlacklistPageUi.Gender.MALE
                2L -> BlacklistPageUi.Gender.FEMALE
                else -> BlacklistPageUi.Gender.UNKNOWN
            },
        )
    }
    val current = dto.currentPage ?: page.toLong()
    val hasMore = dto.lastPage?.let { current < it } ?: items.isNotEmpty()
    return BlacklistPageUi(page, items, hasMore)
}
