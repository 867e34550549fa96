/*
 * Mutable, non-Parcelable record whose ids, timestamps and text fields are all nullable.
 */
package live.vopa.base.bean

data class OpenServiceAnalysisResp(
    var action_id: String?,
    var code: String?,
    var content: String?,
    var created_time: String?,
    var id: Int?,
    var type: Int?,
    var updated_time: String?,
    var user_id: Int?
)
