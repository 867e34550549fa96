/*
 * Holds nullable flags about recharging, registration and reporting, plus a nullable recharge
 * count, so any field can be absent.
 */
package live.vopa.base.bean

data class FirstRecharge(
    val today_recharged: Boolean?,
    val is_first_recharge: Boolean?,
    val today_register: Boolean?,
    val rep_anchor_need_report: Boolean?,
    val yuwan_swipe_need_report: Boolean?,
    val enter_room_need_report: Boolean?,
    val recharge_times: Int?,
)
