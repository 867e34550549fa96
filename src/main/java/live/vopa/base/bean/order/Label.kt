/*
 * Label value whose fields are all nullable Strings defaulting to null; unlike its siblings, it is
 * not Serializable.
 */
package live.vopa.base.bean.order

data class Label(
    val created_at: String? = null,
    val game_id: String? = null,
    val id: String? = null,
    val name: String? = null,
    val updated_at: String? = null
)
