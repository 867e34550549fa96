/*
 * Holds one game-ability record; every field is a nullable string defaulting to null, including
 * counts and prices.
 */
package live.vopa.base.bean

data class Ability(
    val game_level: String? = null,
    val game_name: String? = null,
    val game_service: String? = null,
    val grade: String? = null,
    val id: String? = null,
    val order_count: String? = null,
    val price: String? = null,
    val unit: String? = null,
    val user_id: String? = null,
    val game_picture:String?=null
)
