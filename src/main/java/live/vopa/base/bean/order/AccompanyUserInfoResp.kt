/*
 * Nullable Int counts and a week_price with no defaults, so callers must pass all four, null
 * allowed.
 */
package live.vopa.base.bean.order

data class AccompanyUserInfoResp(
    var day_count: Int?, // 日接单
    var un_settle: Int?, // 未结算
    var week_count: Int?, // 周接单
    var week_price: Int?
)
