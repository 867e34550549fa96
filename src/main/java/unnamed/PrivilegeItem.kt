package unnamed

/** One privilege card of a VIP level (mapped from VipPrivilege by VipLevelMapper). */
data class PrivilegeItem(
    val iconUrl: String,
    val displayUrl: String,
    val name: String,
    val desc: String,
)
