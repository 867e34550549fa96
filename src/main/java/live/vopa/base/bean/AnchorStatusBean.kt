/*
 * Anchor application state, with is_open held as a nullable string.
 */
package live.vopa.base.bean

data class AnchorStatusBean(
    /**
     * 主播申请状态 0；为填写信息，1；审核中，2；审核失败，3；审核通过
     */
    val is_open: String?,
    val is_attestation: Boolean?
)
