package live.vopa.base.bean.password

import unnamed.tr5

/**
 * Flags are Int codes, not Boolean; only cpAutoReject has named codes.
 */
data class PrivacyBean(
    @tr5("user_id") val userId: Long,
    @tr5("rank_invisible") val rankInvisible: Int,
    @tr5("rank_invisible_available") val rankInvisibleAvailable: Int,
    @tr5("rank_invisible_required_vip_level") val rankInvisibleRequiredVipLevel: Int,
    @tr5("rank_invisible_vip_tip") val rankInvisibleVipTip: String?,
    @tr5("blacklist_enabled") val blacklistEnabled: Int,
    @tr5("blacklist_count") val blacklistCount: Int,
    @tr5("cp_auto_reject") val cpAutoReject: Int? = null
) {
    /** The rank-anonymous switch's mode: 1 hidden on the rankings, 2 shown. */
    val rankInvisibleMode: Int get() = rankInvisible

    fun isRankInvisibleAvailable(): Boolean = rankInvisibleAvailable == 1

    /** The CP switch's mode: [CP_AUTO_REJECT_ENABLED] checked. */
    val cpInvisibleMode: Int? get() = cpAutoReject

    /** The settings carry no VIP gate for the CP switch: it is always available, with no tip. */
    fun isCpInvisibleAvailable(): Boolean = true

    val cpInvisibleVipTip: String? get() = null

    /**
     * cpAutoReject uses these codes; its null default matches neither, so compare against each one
     * explicitly.
     */
    companion object {
        const val CP_AUTO_REJECT_ENABLED = 1
        const val CP_AUTO_REJECT_DISABLED = 2
    }
}
