/*
 * Holds a single nullable integer flag, is_accompany, defaulting to null.
 */
package live.vopa.base.bean.order

data class AccompanyUserSettingResp(
    var is_accompany: Int? = null
)
