package live.vopa.me.vip.ui

import unnamed.VipLevelUiModel

/** What a page of the VIP center's level pager stands for: one level, or all levels together. */
enum class PageType { LEVEL, ALL }

/** A page with a level number is that level's page; the all-levels page carries none (0). */
val VipLevelUiModel.type: PageType
    get() = if (level > 0) PageType.LEVEL else PageType.ALL
