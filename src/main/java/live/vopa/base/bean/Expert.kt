/*
 * Holds one listing's game details, pricing, labels, sound clip and user data as an immutable
 * serializable record.
 */
package live.vopa.base.bean

import java.io.Serializable

/**
 * Java serialization fails unless every non-null field, including user_data, is itself
 * serializable. Only label and sounds must be non-null, and is_reduce alone can be reassigned.
 */
data class Expert(
    val game_id: String?,
    val game_name: String?,
    val game_picture: String?,
    val game_level: String?,
    val game_service: String?,
    val grade: String?,
    val id: String?,
    var is_reduce: String?,
    val label: List<String>,
    val order_count: String?,
    val price: String?,
    val unit: String?,
    val reduced_price: String?,
    val sounds: String,
    val sounds_time: String?,
    val user_data: UserData?
) : Serializable
