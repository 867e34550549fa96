/*
 * Maps apply_status to steps, and status 2 matches none of them.
 */
package live.vopa.base.bean

data class AnchorAuthStepState(
    val apply_status: Int,
) {
    fun isCommitInfo() = apply_status == 0

    fun isAuthCheck() = apply_status == 1

    fun isAuthSuccess() = apply_status == 3
}
