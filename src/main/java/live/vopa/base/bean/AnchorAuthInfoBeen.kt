/*
 * Holds an anchor's authentication application, where apply_status selects the current step and
 * the nested ApplyInfo carries the submitted form and audit fields, and may be null.
 */
package live.vopa.base.bean

data class AnchorAuthInfoBeen(
    val apply_info: ApplyInfo?,
    val apply_status: Int
) {
    fun isCommitInfo() = apply_status == 0
    fun isAuthCheck() = apply_status == 1
    /**
     * Status 2, or any value other than 0, 1 and 3, makes all three checks return false.
     */
    fun isAuthSuccess() = apply_status == 3

    data class ApplyInfo(
        val attestation_at: Any,
        val attestation_status: Int,
        val audit_status: Int,
        val audit_time: Any,
        val audit_user: Int,
        val created_at: String,
        val deleted_at: Any,
        val id: Int,
        val mobile: String,
        val name: String,
        val recording_duration: Int,
        val recording_url: String,
        val refuse_msg: String,
        val skill: Int,
        val strong_point: String,
        val updated_at: String,
        val user_id: Int,
        val wechat_no: String,
    )


}
