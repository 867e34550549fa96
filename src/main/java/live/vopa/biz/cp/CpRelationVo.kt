package live.vopa.biz.cp

import com.google.gson.annotations.SerializedName

/**
 * A CP relation as the server sends it (the overview's relation, GET /api/cp/relations/{id}, the
 * unbind answer). Users A and B are the two partners; viewerUserID is the one the answer was made
 * for. startedAt and endedAt are epoch seconds; status is ACTIVE or UNBOUND.
 */
data class CpRelationVo(
    @SerializedName("relation_id") val relationID: Long? = null,
    @SerializedName("user_id_a") val userIDA: Long? = null,
    @SerializedName("user_id_b") val userIDB: Long? = null,
    @SerializedName("viewer_user_id") val viewerUserID: Long? = null,
    val intimacy: Long? = null,
    val level: Long? = null,
    @SerializedName("started_at") val startedAt: Long? = null,
    @SerializedName("ended_at") val endedAt: Long? = null,
    val status: String? = null,
)
