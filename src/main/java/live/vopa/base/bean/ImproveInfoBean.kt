/*
 * Wraps one nullable room id, kept as a string.
 */
package live.vopa.base.bean

data class ImproveInfoBean(
    val room_id:String?
) {
}
