/*
 * Response holder pairing a string total and timestamp with applicant items.
 */
package live.vopa.base.bean

data class ApplyWheatUsersResp(
    val total: String?,
    val time: Long?,
    val list: List<ApplyWheatUsersItemBean>?
)
