package live.vopa.biz.cp

import com.google.gson.annotations.SerializedName

/**
 * GET /api/cp/overview: whether the user is bound, the relation with both partners' cards (first =
 * user A, second = user B), the incoming pending invitation count, the pending invitation between
 * the viewer and the user, and the level benefits.
 */
data class CpOverviewVo(
    val bound: Boolean? = null,
    val relation: CpRelationVo? = null,
    @SerializedName("first_user") val firstUser: CpOverviewUserVo? = null,
    @SerializedName("second_user") val secondUser: CpOverviewUserVo? = null,
    @SerializedName("incoming_pending_count") val incomingPendingCount: Long? = null,
    @SerializedName("pending_invitation") val pendingInvitation: CpInvitationVo? = null,
    val benefits: CpBenefitsVo? = null,
)
