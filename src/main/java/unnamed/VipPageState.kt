package unnamed

/** The VIP level pages: every level on sale, the levels the user holds, and the last load error. */
data class VipPageState(
    val allLevels: List<VipLevelUiModel> = emptyList(),
    val ownedLevels: List<VipLevelUiModel> = emptyList(),
    val errorMessage: String? = null,
)
