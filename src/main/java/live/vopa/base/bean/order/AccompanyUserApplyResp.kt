/*
 * Holds a single nullable apply_status code, which is null unless set.
 */
package live.vopa.base.bean.order

data class AccompanyUserApplyResp(
    var apply_status: Int? = null,
)
