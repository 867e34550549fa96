/*
 * Anchor authentication state, where success is read from is_attestation alone, not from is_open.
 */
package live.vopa.base.bean

data class AnchorAuthState(
    /**
     * Description 是否认证
     */
    val is_attestation: Boolean,
    /**
     * Description 0 填写信息，1 审核中， 2审核失败，3审核成功可开播
     */
    val is_open: Int,
) {

    fun isCommitInfo() = is_open == 0

    fun isAuthCheck() = is_open == 1

    fun isAuthSuccess() = is_attestation

}
