/*
 * Mutable data classes hold a response: a top-level object carries a Data payload, an
 * is_sociaty_user value and a WebPermission list, and every property may be null.
 */
package live.vopa.base.bean

data class MySociatyResp(
    var data: Data?,
    var is_sociaty_user: Int?,
    var webPermission: List<WebPermission>?
){
    data class Data(
        var add_day: Int?,
        var hall_num: Int?,
        var income_chart: IncomeChart?,
        var sociaty_data: SociatyBean?,
        var sociaty_user_num: Int?,
        var type: Int?
    ){
        /**
         * Two pairs of last and now values, one for hall and one for user income; nothing here
         * compares them.
         */
        data class IncomeChart(
            var last_hall_income: Int?,
            var last_user_income: Int?,
            var now_hall_income: Int?,
            var now_user_income: Int?
        )
    }

    /**
     * Each entry pairs an id and name with a route string.
     */
    data class WebPermission(
        var id: Int?,
        var name: String?,
        var route: String?
    )
}
